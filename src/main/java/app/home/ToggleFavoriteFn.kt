/*
 * Suspend block, launched by HomeViewModel.toggleFavorite, that stores the opposite of the given
 * recipe's isFavorite value.
 */
package app.home

import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.CoroutineScope

class ToggleFavoriteFn(
    val viewModel: HomeViewModel,
    val recipe: RecipeEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dao.setFavorite(recipe.id, !recipe.isFavorite)
    }
}
