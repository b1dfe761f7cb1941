package app.home

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles home's events: a message goes to the snackbar, an opened recipe to [onOpenRecipe].
 */
internal class SnackbarEventCollector(
    private val onOpenRecipe: (Long) -> Unit,
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<HomeEvent> {
    override suspend fun emit(value: HomeEvent) {
        when (value) {
            is ShowMessage -> snackbarHostState.showSnackbar(value.message)
            is OpenRecipe -> onOpenRecipe(value.recipeId)
        }
    }
}
