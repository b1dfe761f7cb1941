/*
 * Swaps the step at one fixed index for a new input and publishes the result.
 */
package app.recipe.ui

class StepReplaceAction(
    val viewModel: RecipeEditViewModel,
    val index: Int
) : (StepInput) -> Unit {
    override fun invoke(it: StepInput) {
        // A copy is assigned rather than editing in place; an index outside the list throws.
        viewModel.steps.value =
            viewModel.steps.value.toMutableList().also { list -> list[index] = it }
    }
}
