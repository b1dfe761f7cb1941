package app.recipe.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// 条件成立时记录编辑中的菜谱 id，并在 viewModelScope 中启动后续任务。
suspend fun loadForEditingCoroutine(isEditMode: Boolean, viewModel: RecipeEditViewModel, recipeId: Long?) {
    if (isEditMode) {
        // recipeId must be non-null when isEditMode is true, or !! throws.
        viewModel.editingRecipeId = recipeId!!
        // Not awaited, so this returns before loading finishes.
        viewModel.viewModelScope.launch { viewModel.loadRecipe(recipeId) }
    }
}
