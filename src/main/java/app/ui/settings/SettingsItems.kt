/*
 * Builds the settings list's app-info row: a fixed app-name headline, the caller's subtitle and
 * the given icon as leading content. The transparent container lets the card behind show through.
 */
@file:JvmName("SettingsItems")

package app.ui.settings

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The app info row: the app name, [subtitle] (version and tagline) and a primary-tinted [icon]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun appInfoItem(subtitle: String, icon: ImageVector) {
    // rememberComposableLambda keeps one icon lambda across recompositions and refreshes it with
    // the latest icon.
    ListItem(
        headlineContent = { Text("料理计划") },
        supportingContent = { Text(subtitle) },
        leadingContent = rememberComposableLambda(1979682337, true, AppInfoIconItem(icon)) as @Composable () -> Unit,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}
