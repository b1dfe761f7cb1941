/*
 * Shows the current color scheme as a read-only text field that anchors a dropdown menu of every
 * color scheme option. The label is read from uiState on each recomposition, so it changes only
 * after the view model updates the settings. Choosing an item goes through DropdownItemsContent,
 * which sets the scheme and clears expandedColorScheme.
 */
package app.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.settings.AppSettings
import theme.AppShapes

@Composable
fun ExposedDropdownMenuBoxScope.ColorSchemeDropdownBox(
    uiState: State<AppSettings>,
    expandedColorScheme: MutableState<Boolean>,
    viewModel: SettingsViewModel
) {
    val colorScheme = uiState.value.colorScheme
    val selectText = colorScheme.label

    // onValueChange does nothing because the field is read-only, so its text is driven only by
    // uiState.
    OutlinedTextField(
        value = selectText,
        onValueChange = {},
        readOnly = true,
        label = AppearanceFieldLambdas.colorSchemeLabel,
        leadingIcon = AppearanceFieldLambdas.colorSchemeIcon,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedColorScheme.value) }, //trailingIcon
        // The `menuAnchor` modifier must be passed to the text field to handle
        // expanding/collapsing the menu on click. A text field has a primary anchor.
        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable), //不可编辑
        shape = AppShapes.textFieldShape    //形状
    )

    // Tapping outside the menu closes it without changing the scheme.
    ExposedDropdownMenu(
        expanded = expandedColorScheme.value,
        onDismissRequest = { expandedColorScheme.value = false }
    ) {
        //选项列表
        DropdownItemsContent(viewModel, expandedColorScheme, 1)
    }
}
