/*
 * Lays out the settings screen as a lazy list of cards bound to a SettingsViewModel, plus an API
 * key guide dialog. SettingsScreen collects the view model's settings flow once and passes that
 * state to the appearance item. The callback it gives SettingsContent sets a local flag, and that
 * flag opens ApiGuideDialog for the currently selected provider. SettingItem is a reusable row
 * that can be disabled, and ApiGuideDialogContent renders a provider's guide as numbered lines.
 */
package app.ui.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.ConfigHolder
import app.ui.compose2.ScreenLambda
import component.ComposeLambdaFunction
import components.SettingsCard
import settings.SettingsContent
import settings.SettingsHeader

/** Gives the app-info row the Context it reads the installed version from. */
class SettingsHost(@JvmField val context: Context)

/**
 * The settings screen: the appearance card (theme mode), the AI service card (provider, base URL,
 * model, API key, the key guide) and the app info card.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(viewModel: SettingsViewModel) {
    /**
     * collectAsState turns the settings StateFlow into Compose state, so each saved preference
     * recomposes the screen with the new values.
     */
    val uiState = viewModel.uiState.collectAsState()
    /**
     * Both flags are remembered, so they survive recomposition but reset when the screen leaves
     * the composition.
     */
    val menuExpanded = remember { mutableStateOf(false) }
    val showGuide = remember { mutableStateOf(false) }
    val host = SettingsHost(LocalContext.current)
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { SettingsHeader("设置", Icons.Default.Settings) }
        item { AppearanceItem(menuExpanded, uiState, viewModel) }
        // The lambda passed to SettingsContent only flips showGuide; the check below the list
        // reacts by showing the dialog.
        item { SettingsCard(Modifier.fillMaxWidth()) { SettingsContent(viewModel) { showGuide.value = true } } }
        item {
            SettingsCard(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
                    (ComposableSingletons.aboutTitle as @Composable () -> Unit)()
                    (rememberComposableLambda(870038927, true, AppInfoSubtitle(host)) as @Composable () -> Unit)()
                }
            }
        }
        item { (ComposableSingletons.listEndSpacer as @Composable () -> Unit)() }
    }
    /**
     * Drawn outside the LazyColumn, so the dialog sits over the whole list; dismissing clears the
     * flag and removes it.
     */
    if (showGuide.value) {
        // uiState.value is read here, so the guide matches the provider selected when the dialog
        // is composed.
        ApiGuideDialog(uiState.value.aiProvider) { showGuide.value = false }
    }
}

/** A clickable row with a primary-tinted [icon] and a [title]; [enabled] false greys it and ignores taps. */
@Composable
fun SettingItem(title: String, icon: ImageVector, enabled: Boolean, onClick: () -> Unit) {
    // Color.Unspecified keeps the ListItem's default headline colour when enabled.
    // clickable(enabled = false) drops taps but still shows the row.
    ListItem(
        headlineContent = {
            Text(title, color = if (enabled) Color.Unspecified else MaterialTheme.colorScheme.onSurfaceVariant)
        },
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
        leadingContent = rememberComposableLambda(-2010338028, true, SettingIconItem(icon)) as @Composable () -> Unit,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/** The API key guide of [provider]: its steps, base URL and default model, selectable; "知道了" closes it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ApiGuideDialog(provider: ConfigHolder, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = rememberComposableLambda(-241323075, true, ScreenLambda(7, onDismiss)) as @Composable () -> Unit,
        title = ComposableSingletons.apiGuideTitle as @Composable () -> Unit,
        text = rememberComposableLambda(848213506, true, ComposeLambdaFunction(5, provider, provider.guideSteps)) as @Composable () -> Unit,
    )
}

/** The guide's text: the provider, its numbered steps, then its base URL and default model. */
@Suppress("UNCHECKED_CAST")
class ApiGuideDialogContent(provider: ConfigHolder, steps: List<*>) : Function2<Composer, Int, Unit> by (@Composable {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(provider.label, style = MaterialTheme.typography.titleSmall)
        // Example: two steps render as "1. …" and "2. …", because index + 1 turns the zero-based
        // index into the shown number.
        steps.forEachIndexed { index, step -> Text("${index + 1}. $step") }
        // Shows the provider's own base URL and model, not any custom values saved in the
        // settings.
        Text("Base URL：${provider.baseUrl}", style = MaterialTheme.typography.bodySmall)
        Text("默认模型：${provider.model}", style = MaterialTheme.typography.bodySmall)
    }
} as Function2<Composer, Int, Unit>)
