package recipe

import app.recipe.ui.RecipeEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The delete confirmed in the editor: deletes recipe [recipeId] (RecipeEditViewModel.delete). */
class DeleteEditedRecipe(
    private val viewModel: RecipeEditViewModel,
    private val recipeId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delete(recipeId)
}
