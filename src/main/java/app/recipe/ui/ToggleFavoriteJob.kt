/*
 * Writes the inverted favourite flag to the database, then publishes a copy of the captured recipe
 * with that flag.
 */
package app.recipe.ui

import com.fenvirix.plan.data.local.RecipeEntity

class ToggleFavoriteJob(
    private val viewModel: CookingSessionViewModel,
    private val recipe: RecipeEntity
) {
    suspend operator fun invoke() {
        viewModel.dao.setFavorite(recipe.id, !recipe.isFavorite)
        viewModel.currentRecipe.value = recipe.copy(isFavorite = !recipe.isFavorite)
    }
}
