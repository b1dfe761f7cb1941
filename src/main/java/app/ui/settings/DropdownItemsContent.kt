/*
 * Emits the dropdown rows for either theme modes or color schemes, one row per enum entry in
 * declaration order. Each row's click handler updates the view model and then sets menuExpanded to
 * false, which closes whichever menu owns that flag.
 */
package app.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import model.ColorSchemeOption
import model.ThemeModeOption

// kind 0 lists the theme modes, any other value lists the color schemes
@Composable
fun ColumnScope.DropdownItemsContent(
    viewModel: SettingsViewModel,
    menuExpanded: MutableState<Boolean>,
    kind: Int
) {
    if (kind == 0) {
        for (item in ThemeModeOption.entries) {
            // The handler is remembered per viewModel and item, so DropdownMenuItem gets the same
            // lambda instance across recompositions.
            val onThemeModeSelect = remember(viewModel, item) {
                {
                    viewModel.setThemeMode(item)
                    menuExpanded.value = false
                }
            }
            // Labels are chosen by ordinal: 0 is follow system, 1 is light, and every higher
            // ordinal shows dark.
            DropdownMenuItem(
                text = {
                    Text(
                        when (item.ordinal) {
                            0 -> "跟随系统"
                            1 -> "浅色"
                            else -> "深色"
                        }
                    )
                },
                onClick = onThemeModeSelect
            )
        }
    } else {
        for (item in ColorSchemeOption.entries) {
            val onColorSchemeSelect = remember(viewModel, item) {
                {
                    viewModel.setColorScheme(item)
                    menuExpanded.value = false
                }
            }
            DropdownMenuItem(
                text = { Text(item.label) },
                onClick = onColorSchemeSelect
            )
        }
    }
}
