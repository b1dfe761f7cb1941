/*
 * Puts a full-width tonal button in a lazy list item that starts generateAndSave on the view
 * model.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import theme.AppShapes

@Composable
fun LazyItemScope.GenerateButtonItem(viewModel: RecipeEditViewModel, nameState: State<String>, generating: State<Boolean>) {
    // The button is enabled only when the name has a non-space character and no generation is
    // running. For example, a name of "   " or a true generating flag disables it.
    FilledTonalButton(
        onClick = viewModel::generateAndSave,
        modifier = Modifier.fillMaxWidth(),
        enabled = nameState.value.isNotBlank() && !generating.value,
        shape = AppShapes.buttonShape,
        content = { AiGenerateButtonContent(generating) },
    )
}
