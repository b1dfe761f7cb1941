package app.recipe.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecipeInitJob(
    private val viewModel: CookingSessionViewModel,
    private val recipeId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recipe = viewModel.dao.getRecipeById(recipeId)
        viewModel.currentRecipe.value = recipe

        // Both collectors run in scope after this call returns, and start even when recipe is
        // null.
        scope.launch { observeProgress(viewModel, recipeId) }
        scope.launch { observeTimers(viewModel, recipeId) }
    }
}

/** Feeds the recipe's ingredients into [CookingSessionViewModel.progress] as they change. */
suspend fun observeProgress(viewModel: CookingSessionViewModel, recipeId: Long) =
    viewModel.dao.getIngredientsForRecipe(recipeId).collect(ListSink(viewModel, 0))

/** Feeds the recipe's steps into [CookingSessionViewModel.alarm] as they change. */
suspend fun observeTimers(viewModel: CookingSessionViewModel, recipeId: Long) =
    viewModel.dao.getStepsForRecipe(recipeId).collect(ListSink(viewModel, 1))
