/*
 * Suspend block that deletes the recipe with recipeId through the view model's DAO.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class DeleteRecipeFn(
    val viewModel: HomeViewModel,
    val recipeId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dao.deleteRecipeById(recipeId)
    }
}
