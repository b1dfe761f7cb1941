/*
 * Builds parts of the settings screen in Compose: the AI service card, an icon button and a
 * header. The card reads SettingsViewModel.uiState and writes back only through the view model's
 * setters, so every field shows what the state last emitted. Only the provider menu's open flag is
 * kept locally. The JvmName makes these functions appear to Java as static members of
 * SettingsComponents.
 */
@file:JvmName("SettingsComponents")

package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.common.ConfigHolder
import app.home.HomeActions
import app.ui.settings.ComposableSingletons
import app.ui.settings.SettingItem
import app.ui.settings.SettingsViewModel
import components.SectionTitle
import theme.AppShapes

/**
 * The AI service card: the provider menu (choosing one also sets its base URL and model unless
 * custom ones are set), the custom base URL, model and API key fields, and the key guide row.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(viewModel: SettingsViewModel, onShowGuide: () -> Unit) {
    // collectAsState recomposes this card on each uiState emission, and .value reads the snapshot
    // for the current pass.
    val settings = viewModel.uiState.collectAsState().value
    // Local to this composition; the checks below compare with == true, so null counts as closed.
    val expanded = remember { mutableStateOf<Boolean?>(false) }
    Column(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        SectionTitle("AI 服务")
        // Tapping the anchor calls onExpandedChange with the opposite of the current value, which
        // the lambda stores.
        ExposedDropdownMenuBox(expanded = expanded.value == true, onExpandedChange = { expanded.value = it }) {
            // The field is read-only and its onValueChange is ignored, so the text changes only
            // when a new provider reaches uiState; menuAnchor with PrimaryNotEditable lets a tap
            // on the field open the menu.
            OutlinedTextField(
                value = settings.aiProvider.label,
                onValueChange = {},
                readOnly = true,
                label = ComposableSingletons.aiProviderLabel as @Composable () -> Unit,
                leadingIcon = ComposableSingletons.SmartToyLambda as @Composable () -> Unit,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value == true) },
                modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
                shape = AppShapes.textFieldShape,
            )
            // Tapping outside closes the menu by writing false.
            ExposedDropdownMenu(expanded = expanded.value == true, onDismissRequest = { expanded.value = false }) {
                // One item per ConfigHolder entry, in declaration order; with no entries the menu
                // is empty.
                for (provider in ConfigHolder.entries) {
                    // Keyed on viewModel and provider, so each item keeps one handler across
                    // recompositions; the handler also gets expanded.
                    DropdownMenuItem(
                        text = { Text(provider.label) },
                        onClick = remember(viewModel, provider) { HomeActions(viewModel, provider, expanded, 4) },
                    )
                }
            }
        }
        // Controlled field: each edit goes to setCustomBaseUrl, and the text changes only once
        // uiState emits the new value.
        OutlinedTextField(
            value = settings.customBaseUrl,
            onValueChange = viewModel::setCustomBaseUrl,
            modifier = Modifier.fillMaxWidth(),
            label = ComposableSingletons.customBaseUrlLabel as @Composable () -> Unit,
            supportingText = ComposableSingletons.customBaseUrlHint as @Composable () -> Unit,
            singleLine = true,
            shape = AppShapes.textFieldShape,
        )
        // Same controlled pattern for the model name, through setCustomModel.
        OutlinedTextField(
            value = settings.customModel,
            onValueChange = viewModel::setCustomModel,
            modifier = Modifier.fillMaxWidth(),
            label = ComposableSingletons.customModelLabel as @Composable () -> Unit,
            singleLine = true,
            shape = AppShapes.textFieldShape,
        )
        // PasswordVisualTransformation only masks the drawn text; setApiKey still receives the
        // typed characters unchanged.
        OutlinedTextField(
            value = settings.apiKey,
            onValueChange = viewModel::setApiKey,
            modifier = Modifier.fillMaxWidth(),
            label = ComposableSingletons.apiKeyLabel as @Composable () -> Unit,
            leadingIcon = ComposableSingletons.KeyLambda as @Composable () -> Unit,
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            shape = AppShapes.textFieldShape,
        )
        // A tap on the guide row calls onShowGuide; the card keeps no state of its own for the
        // guide.
        SettingItem("API Key 获取指引", Icons.AutoMirrored.Filled.HelpOutline, true, onShowGuide)
    }
}

/** An icon button showing [icon]. */
@Composable
fun SettingsIconButton(icon: ImageVector, onClick: () -> Unit) {
    // With contentDescription set to null, accessibility services get no label from the icon
    // itself.
    IconButton(onClick = onClick) { Icon(icon, contentDescription = null) }
}

/** The screen's header: a primary-tinted [icon] and the [title]. */
@Composable
fun SettingsHeader(title: String, icon: ImageVector) {
    // Centred vertically so that the icon and the headline line up whatever their heights.
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        // Leaves a 10dp gap between the icon and the title.
        Spacer(Modifier.width(10.dp))
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
    }
}
