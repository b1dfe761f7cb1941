/*
 * Parses number-field text and clamps it. Kind 0 stores servings in 1..20 (so "25" gives 20);
 * other kinds store totalTime in 0..999. Text that is not an integer changes nothing.
 */
package app.recipe.ui

internal class RecipeNumberFieldHandler(private val viewModel: RecipeEditViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                val n = text.toIntOrNull()?.coerceIn(1, 20)
                if (n != null) viewModel.servings.value = n
            }
            else -> {
                val n = text.toIntOrNull()?.coerceIn(0, 999)
                if (n != null) viewModel.totalTime.value = n
            }
        }
    }
}
