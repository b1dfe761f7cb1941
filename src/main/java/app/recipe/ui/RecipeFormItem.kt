/*
 * Wraps the recipe form column in a full-width KitchenCard so it can sit as one item in a lazy
 * list.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.components.KitchenComponents

@Composable
fun LazyItemScope.RecipeFormItem(
    viewModel: RecipeEditViewModel,
    nameState: State<String>,
    isEditMode: Boolean,
    dropdownExpanded: MutableState<Boolean>,
    categoryState: State<String>,
    descriptionState: State<String>,
    servingsState: State<Int>,
    totalTimeState: State<Int>,
) {
    // Only the card adds layout here: it fills the item width, and the column inside supplies its
    // own padding.
    KitchenComponents.KitchenCard(modifier = Modifier.fillMaxWidth()) {
        // Every argument is passed through unchanged. The states and the dropdown flag therefore
        // stay owned by the caller, and this item keeps no state of its own.
        RecipeFormColumn(
            viewModel = viewModel,
            nameState = nameState,
            isEditMode = isEditMode,
            dropdownExpanded = dropdownExpanded,
            categoryState = categoryState,
            descriptionState = descriptionState,
            servingsState = servingsState,
            totalTimeState = totalTimeState,
        )
    }
}

// 当前文件定义 LazyItemScope 扩展的 `RecipeFormItem`，供页面布局通过懒加载列表复用。
