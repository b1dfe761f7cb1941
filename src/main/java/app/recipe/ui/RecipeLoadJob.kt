/*
 * Copies a stored recipe, its ingredients and its steps into a RecipeEditViewModel's form fields,
 * reading each list once instead of observing it.
 */
package app.recipe.ui

class RecipeLoadJob(
    private val viewModel: RecipeEditViewModel,
    private val recipeId: Long
) {
    suspend operator fun invoke() {
        val dao = viewModel.dao
        // An unknown id returns before any field is touched.
        val recipe = dao.getRecipeById(recipeId) ?: return

        viewModel.title.value = recipe.name
        viewModel.category.value = recipe.category
        viewModel.description.value = recipe.description
        viewModel.servings.value = recipe.servings
        viewModel.totalTime.value = recipe.totalTime
        viewModel.isFavorite = recipe.isFavorite
        // An empty stored string becomes null, the form's value for no image.
        viewModel.imageUri.value = recipe.imageUri.takeIf { it.isNotEmpty() }

        val ingredients = dao.getIngredientsForRecipeOnce(recipeId)
        // An empty stored list keeps the rows the form already holds, by default one blank row, so
        // the editor always has a row to type into.
        if (ingredients.isNotEmpty()) {
            viewModel.ingredients.value = ingredients.map {
                IngredientInput(it.name, it.quantity, it.unit)
            }
        }

        val steps = dao.getStepsForRecipeOnce(recipeId)
        if (steps.isNotEmpty()) {
            viewModel.steps.value = steps.map {
                StepInput(it.description, it.timerSeconds, it.timerType)
            }
        }
    }
}
