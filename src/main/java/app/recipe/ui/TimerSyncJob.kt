package app.recipe.ui

import app.timer.TimerInfo

class TimerSyncJob(
    private val managerTimers: Map<Int, TimerInfo>,
    private val viewModel: CookingSessionViewModel
) {
    operator fun invoke() {
        // Remove timers not in the new map
        val toRemove = viewModel.timers.keys.toSet() - managerTimers.keys
        for (stepIndex in toRemove) {
            viewModel.timers.remove(stepIndex)
        }

        // Update existing or add new
        for ((stepIndex, timerInfo) in managerTimers) {
            // Unchanged entries are not rewritten, so observers of timers see no update for them.
            if (viewModel.timers[stepIndex] != timerInfo) {
                viewModel.timers[stepIndex] = timerInfo
            }
        }
    }
}
