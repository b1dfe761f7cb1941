/*
 * Writes the edit form to the database: the recipe row first, then a replacement set of
 * ingredients and steps tied to the id the insert returns, then that id on savedEvents.
 */
package app.recipe.ui

import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.StepEntity

class RecipeSaveJob(
    private val viewModel: RecipeEditViewModel
) {
    suspend operator fun invoke() {
        val dao = viewModel.dao
        // With no editingRecipeId the id is 0, and every child row later uses the id returned by
        // the insert.
        val recipe = RecipeEntity(
            id = viewModel.editingRecipeId ?: 0,
            name = viewModel.title.value.trim(),
            category = viewModel.category.value,
            description = viewModel.description.value.trim(),
            imageUri = viewModel.imageUri.value ?: "",
            servings = viewModel.servings.value,
            totalTime = viewModel.totalTime.value,
            isFavorite = viewModel.isFavorite
        )
        val newId = dao.insertRecipe(recipe)

        // Deleting before inserting replaces the old list instead of adding to it, and does so
        // even when the form's list is empty.
        dao.deleteIngredientsForRecipe(newId)

        // Rows with blank names are dropped, so a form holding only blank rows leaves the recipe
        // with no ingredients.
        val ingredientEntries = viewModel.ingredients.value.filter { it.name.isNotBlank() }
        if (ingredientEntries.isNotEmpty()) {
            dao.insertIngredients(
                ingredientEntries.map { ing ->
                    IngredientEntity(
                        recipeId = newId,
                        name = ing.name,
                        quantity = ing.quantity,
                        unit = ing.unit
                    )
                }
            )
        }

        dao.deleteStepsForRecipe(newId)

        // Steps are numbered after filtering: blank, "A", blank, "B" are stored as "A" with order
        // 1 and "B" with order 2.
        val stepEntries = viewModel.steps.value.filter { it.description.isNotBlank() }
        if (stepEntries.isNotEmpty()) {
            dao.insertSteps(
                stepEntries.mapIndexed { index, step ->
                    StepEntity(
                        recipeId = newId,
                        order = index + 1,
                        description = step.description,
                        timerSeconds = step.timerSeconds,
                        timerType = step.timerType
                    )
                }
            )
        }

        // Emitted only after all writes; if a DAO call throws, no id is sent.
        viewModel.savedEvents.emit(newId)
    }
}
