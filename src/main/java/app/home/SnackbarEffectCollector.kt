/*
 * Forwards every event from the view model's events flow to a snackbar collector, suspending while
 * the flow stays active.
 */
package app.home

import androidx.compose.material3.SnackbarHostState

internal class SnackbarEffectCollector(
    private val viewModel: HomeViewModel,
    private val onOpenRecipe: (Long) -> Unit,
    private val snackbarHostState: SnackbarHostState
) {
    suspend fun collect() {
        this.viewModel.events.collect(SnackbarEventCollector(this.onOpenRecipe, this.snackbarHostState))
    }
}
