package app.recipe.ui

import app.common.ValueCallback

class StepReplaceAction(
    val viewModel: RecipeEditViewModel,
    val index: Int
) : ValueCallback<StepDraft> {
    override fun invoke(it: StepDraft) {
        // Copies the list and swaps in the new step, so the state gets a new list. Index must be
        // in range.
        viewModel.steps.value =
            viewModel.steps.value.toMutableList().also { list -> list[index] = it }
    }
}
