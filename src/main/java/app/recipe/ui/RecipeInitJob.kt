package app.recipe.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecipeInitJob(
    private val scope: CoroutineScope,
    private val viewModel: CookingSessionViewModel,
    private val recipeId: Long
) {
    suspend operator fun invoke() {
        val recipe = viewModel.dao.getRecipeById(recipeId)
        viewModel.currentRecipe.value = recipe

        // Both collectors run in scope after this call returns, and start even when recipe is
        // null.
        scope.launch { observeProgress(viewModel, recipeId) }
        scope.launch { observeTimers(viewModel, recipeId) }
    }
}
