/*
 * Shows the current theme mode as a read-only text field that anchors the theme mode dropdown, and
 * lists the choices through DropdownItemsContent with kind 0. The text is recomputed from uiState
 * on each recomposition, so a selection appears only once the view model has updated the settings.
 * menuExpanded is shared with the enclosing ExposedDropdownMenuBox. It drives the trailing arrow
 * and the menu, and both the dismiss handler and item clicks reset it.
 */
package app.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.ThemeModeDropdownBox(
    uiState: State<AppSettings>,
    menuExpanded: MutableState<Boolean>,
    viewModel: SettingsViewModel
) {
    val themeMode = uiState.value.themeMode
    // Ordinals 0, 1 and 2 map to follow system, light and dark; any other ordinal throws
    // NoWhenBranchMatchedException during composition.
    val selected =
        when (themeMode.ordinal) {
            0 -> "跟随系统"
            1 -> "浅色"
            2 -> "深色"
            else -> throw NoWhenBranchMatchedException()
        }

    OutlinedTextField(
        value = selected,
        onValueChange = {},
        readOnly = true,
        label = AppearanceFieldLambdas.themeModeLabel,
        leadingIcon = AppearanceFieldLambdas.themeModeIcon,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = menuExpanded.value) }, //trailingIcon
        // The `menuAnchor` modifier must be passed to the text field to handle
        // expanding/collapsing the menu on click. A text field has a primary anchor.
        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable), //不可编辑
        shape = AppShapes.textFieldShape    //形状
    )

    ExposedDropdownMenu(
        expanded = menuExpanded.value,
        onDismissRequest = { menuExpanded.value = false }
    ) {
        DropdownItemsContent(viewModel, menuExpanded, 0)
    }
}
