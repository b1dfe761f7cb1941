/*
 * Adds the save button as a lazy-list item, with 8 dp of space above and 16 dp below. A tap calls
 * the view model's save, and the label comes from RecipeFormPlaceholders and depends on edit mode.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppShapes

@Composable
fun LazyItemScope.SaveButtonItem(
    viewModel: RecipeEditViewModel,
    nameState: State<String>,
    isEditMode: Boolean
) {
        Spacer(Modifier.height(8.dp))
        // The button is enabled only while the name holds a non-whitespace character, so an empty
        // or all-space name disables saving.
        FilledTonalButton(
            onClick = viewModel::save,
            modifier = Modifier.fillMaxWidth(),
            enabled = !nameState.value.isBlank(),
            shape = AppShapes.large
        ) {
            // The placeholder call returns a content lambda that is invoked at once with this row
            // scope as its argument.
            RecipeFormPlaceholders(
                kind = 1,
                isEditMode = isEditMode
            )(this)
        }
        Spacer(Modifier.height(16.dp))
}
