/*
 * Wraps the appearance section in a full-width settings card inside a lazy list item, passing the
 * menu open flag, settings state and view model through unchanged.
 */
package app.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import components.SettingsCard
import app.settings.AppSettings

@Composable
fun LazyItemScope.AppearanceItem(
    menuExpanded: MutableState<Boolean>,
    uiState: State<AppSettings>,
    viewModel: SettingsViewModel
) {
    SettingsCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        //外观选择
        AppearanceSection(menuExpanded, uiState, viewModel)
    }
}
