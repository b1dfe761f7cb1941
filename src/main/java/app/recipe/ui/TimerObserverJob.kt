package app.recipe.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TimerObserverJob(
    private val viewModel: CookingSessionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each new timer map is applied to timers in full; the sync never suspends.
        viewModel.timerManager.flow.collectLatest { managerTimers ->
            TimerSyncJob(managerTimers, viewModel).invoke()
        }
    }
}
