/*
 * Applies one text edit to a copy of the ingredient (kind 0 sets name, 1 quantity, any other value
 * unit) and passes it to the view model at index.
 */
package app.recipe.ui

internal class IngredientFieldListener(
    private val viewModel: RecipeEditViewModel,
    private val index: Int,
    private val ingredient: IngredientInput,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val updated = when (kind) {
            0 -> ingredient.copy(name = value)
            1 -> ingredient.copy(quantity = value)
            else -> ingredient.copy(unit = value)
        }
        viewModel.updateIngredient(index, updated)
    }
}
