/*
 * Turns a prompt into a saved recipe: HomeViewModel.generateRecipeFromSearch launches it with the
 * search text, the AI result is written through the DAO, and the outcome goes out as a HomeEvent,
 * with loading set around the whole call.
 */
package app.home

import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.StepEntity
import kotlinx.coroutines.CoroutineScope

class SaveGeneratedRecipeFn(
    val viewModel: HomeViewModel,
    val prompt: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        // The recipe is inserted first because its returned id links the ingredients and steps;
        // failure emits the exception message, or fallback text when that is null.
        viewModel.aiRecipeService.generateRecipe(prompt).fold(
            onSuccess = { generated ->
                val recipeId = viewModel.dao.insertRecipe(generated.recipe)
                viewModel.dao.insertIngredients(generated.ingredients.map { ingredient ->
                    IngredientEntity(recipeId = recipeId, name = ingredient.name, quantity = ingredient.quantity, unit = ingredient.unit)
                })
                // Steps are renumbered from 1 in the order the AI returned them
                viewModel.dao.insertSteps(generated.steps.mapIndexed { index, step ->
                    StepEntity(
                        recipeId = recipeId,
                        order = index + 1,
                        description = step.description,
                        timerSeconds = step.timerSeconds,
                        timerType = step.timerType,
                    )
                })
                viewModel.searchQuery.value = ""
                viewModel.eventChannel.emit(OpenRecipe(recipeId))
            },
            onFailure = { viewModel.eventChannel.emit(ShowMessage(it.message ?: "AI 生成失败")) }
        )
        // Cleared after either branch.
        viewModel.loading.value = false
    }
}
