/*
 * Loads one recipe into a CookingSessionViewModel and starts two coroutines in the given scope
 * that keep its ingredients and steps current while the database changes.
 */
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

        // Both collectors keep running after invoke returns and stop when the scope is cancelled;
        // the recipe itself is read only once and is not observed.
        scope.launch { observeIngredients(viewModel, recipeId) }
        scope.launch { observeSteps(viewModel, recipeId) }
    }
}

/** Feeds the recipe's ingredients into [CookingSessionViewModel.ingredients] as they change. */
suspend fun observeIngredients(viewModel: CookingSessionViewModel, recipeId: Long) =
    viewModel.dao.getIngredientsForRecipe(recipeId).collect(ListSink(viewModel, 0))

/** Feeds the recipe's steps into [CookingSessionViewModel.steps] as they change. */
suspend fun observeSteps(viewModel: CookingSessionViewModel, recipeId: Long) =
    viewModel.dao.getStepsForRecipe(recipeId).collect(ListSink(viewModel, 1))
