package app.settings

import app.common.ConfigHolder
import model.ColorSchemeOption
import model.ThemeModeOption

/**
 * Every setting at one moment; [activeRecipeId] is the recipe being cooked (0 = none).
 */
data class AppSettings(
    val themeMode: ThemeModeOption = ThemeModeOption.SYSTEM,
    val colorScheme: ColorSchemeOption = ColorSchemeOption.DEFAULT,
    val aiProvider: ConfigHolder = ConfigHolder.OPENAI,
    val customBaseUrl: String = "",
    val customModel: String = "",
    val apiKey: String = "",
    val activeRecipeId: Long = 0L,
)
