package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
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
import app.ui.compose.ComposeScreenLambda
import theme.AppShapes

/**
 * This is an extension on the menu box scope so that menuAnchor and ExposedDropdownMenu
 * resolve. It must be called inside ExposedDropdownMenuBox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.RecipeCategoryDropdown(
    viewModel: RecipeEditViewModel,
    categoryState: State<String>,
    expanded: MutableState<Boolean>
) {
        // Read-only with a no-op onValueChange. The text changes only through categoryState after a
        // menu pick, and PrimaryNotEditable opens the menu without a keyboard.
        OutlinedTextField(
            value = categoryState.value,
            onValueChange = {},
            readOnly = true,
            label = { Text("分类") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled = true),
            shape = AppShapes.rounded
        )
        // Tapping outside or pressing back closes the menu and keeps the current selection.
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // A pick stores the category and closes the menu. An empty category list gives an
            // empty menu.
            ComposeScreenLambda(2, viewModel, expanded)(this)
        }
}
