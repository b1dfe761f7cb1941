package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import theme.AppShapes

@OptIn(ExperimentalMaterial3Api::class)
internal class RecipeCategoryDropdown(
    private val selectedText: State<String>,
    private val expanded: MutableState<Boolean>,
    private val viewModel: RecipeEditViewModel
) {
    /**
     * This is an extension on the menu box scope so that menuAnchor and ExposedDropdownMenu
     * resolve. It must be called inside ExposedDropdownMenuBox.
     */
    @Composable
    operator fun ExposedDropdownMenuBoxScope.invoke() {
        val value = selectedText.value
        // Read-only with a no-op onValueChange. The text changes only through selectedText after a
        // menu pick, and PrimaryNotEditable opens the menu without a keyboard.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            label = { Text("分类") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled = true),
            shape = AppShapes.shape
        )
        val value1 = expanded.value
        // Tapping outside or pressing back closes the menu and keeps the current selection.
        val onDismissRequest: () -> Unit = { expanded.value = false }
        ExposedDropdownMenu(expanded = value1, onDismissRequest = onDismissRequest) {
            // A pick stores the category id and closes the menu. An empty category list gives an
            // empty menu.
            viewModel.categories.forEach { cat ->
                DropdownMenuItem(text = { Text(cat.name) }, onClick = { viewModel.selectedCategoryId.value = cat.id; expanded.value = false })
            }
        }
    }
}
