package app.recipe.ui

import app.timer.TimerInfo

class SelectionSyncJob(
    private val selections: Map<Int, TimerInfo>,
    private val viewModel: CookingSessionViewModel
) {
    operator fun invoke() {
        // Remove timers not in new selection
        val toRemove = viewModel.timers.keys.toSet() - selections.keys
        for (stepIndex in toRemove) {
            viewModel.timers.remove(stepIndex)
        }

        // Update existing or add new
        for ((stepIndex, timerInfo) in selections) {
            // Unchanged entries are not rewritten, so observers of timers see no update for them.
            if (viewModel.timers[stepIndex] != timerInfo) {
                viewModel.timers[stepIndex] = timerInfo
            }
        }
    }
}
