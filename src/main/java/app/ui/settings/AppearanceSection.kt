/*
 * Lays out the appearance block as a section title followed by an exposed dropdown box whose open
 * flag is the caller's menuExpanded state. Clicking the anchor writes the new flag back through
 * onExpandedChange. ThemeModeDropdownBox reads and closes that same state, so both must share one
 * MutableState instance.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SectionTitle
import app.settings.AppSettings

/**
 * Hosts only the theme mode box; menuExpanded is the open flag for that menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppearanceSection(
    menuExpanded: MutableState<Boolean>,
    uiState: State<AppSettings>,
    viewModel: SettingsViewModel
) {
    Column(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        SectionTitle("外观")

        //外观选择
        ExposedDropdownMenuBox(
            expanded = menuExpanded.value, //设置展开状态
            onExpandedChange = { menuExpanded.value = it } //设置点击事件
        ) {
            // Runs inside the box scope, which ThemeModeDropdownBox needs for menuAnchor and
            // ExposedDropdownMenu.
            ThemeModeDropdownBox(uiState, menuExpanded, viewModel)
        }
    }
}
