/*
 * Picks the Material3 colour scheme for the app and wraps the given content in MaterialTheme with
 * it. Two fixed palettes, one light and one dark, are built once at file level. AppTheme uses the
 * wallpaper-based dynamic schemes when dynamicColor is set and the device runs API 31 or later.
 * Otherwise it uses the fixed palette that matches darkTheme. Both flags come from the caller, and
 * nothing here reads the system dark setting.
 */
package theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** Warm kitchen colours for the light theme: terracotta, sage and honey on cream. */
private val LightKitchenColors = lightColorScheme(
    primary = Color(0xFFC8553D),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFFFDBD1),
    onPrimaryContainer = Color(0xFF3B0A00),
    secondary = Color(0xFF6B8F71),
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFD8EBD9),
    onSecondaryContainer = Color(0xFF10301A),
    tertiary = Color(0xFFB9852F),
    onTertiary = Color.White,
    tertiaryContainer = Color(0xFFFFDEA8),
    onTertiaryContainer = Color(0xFF2A1800),
    background = Color(0xFFFFF8F0),
    onBackground = Color(0xFF231A15),
    surface = Color(0xFFFFFBF7),
    onSurface = Color(0xFF231A15),
    surfaceVariant = Color(0xFFF3E4D9),
    onSurfaceVariant = Color(0xFF6F5F55),
    outline = Color(0xFF9C8B80),
    outlineVariant = Color(0xFFE2D1C5)
)

/** The same palette for the dark theme, on warm charcoal. */
private val DarkKitchenColors = darkColorScheme(
    primary = Color(0xFFFFB4A1),
    onPrimary = Color(0xFF5F1600),
    primaryContainer = Color(0xFF8A3A27),
    onPrimaryContainer = Color(0xFFFFDBD1),
    secondary = Color(0xFFA9CFAE),
    onSecondary = Color(0xFF173721),
    secondaryContainer = Color(0xFF2F4E36),
    onSecondaryContainer = Color(0xFFD8EBD9),
    tertiary = Color(0xFFF0BF6C),
    onTertiary = Color(0xFF452B00),
    tertiaryContainer = Color(0xFF624000),
    onTertiaryContainer = Color(0xFFFFDEA8),
    background = Color(0xFF1C1612),
    onBackground = Color(0xFFEFE0D6),
    surface = Color(0xFF241D18),
    onSurface = Color(0xFFEFE0D6),
    surfaceVariant = Color(0xFF52443B),
    onSurfaceVariant = Color(0xFFD7C3B7),
    outline = Color(0xFFA08D82),
    outlineVariant = Color(0xFF52443B)
)

/**
 * The app's Material3 theme: the warm kitchen palette in light or dark, or the wallpaper
 * colours when [dynamicColor] is set on Android 12 and later.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // The first true branch wins, so dynamic colour overrides the fixed palettes. For example,
    // dynamicColor true on API 30 with darkTheme true falls through to DarkKitchenColors.
    val colorScheme = when {
        // The dynamic scheme builders need API 31 (S), so this version check must stay ahead of
        // them.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is read only in this branch, because the dynamic schemes take their
            // colours from it.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkKitchenColors
        else -> LightKitchenColors
    }
    // Descendants that read MaterialTheme.colorScheme get the scheme chosen above.
    MaterialTheme(colorScheme = colorScheme, content = content)
}
