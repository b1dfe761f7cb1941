package app.recipe.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SelectionObserverJob(
    private val viewModel: CookingSessionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each new selection map is applied to timers in full; the sync never suspends.
        viewModel.timerManager.flow.collectLatest { selections ->
            SelectionSyncJob(selections, viewModel).invoke()
        }
    }
}
