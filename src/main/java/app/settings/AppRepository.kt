package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.common.ConfigHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.ColorSchemeOption
import model.ThemeModeOption

/**
 * The app's settings, kept in SharedPreferences; writers put a key, then push [readSettings] into
 * [settingsFlow], which the root, home and the cooking session collect.
 */
class AppRepository(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** Reads every setting from [preferences]; unknown or missing names fall back to the first entry. */
    fun readSettings() = AppSettings(
        themeMode = ThemeModeOption.entries.firstOrNull { it.name == preferences.getString("dark_mode", null) } ?: ThemeModeOption.SYSTEM,
        colorScheme = ColorSchemeOption.entries.firstOrNull { it.name == preferences.getString("color_scheme", null) } ?: ColorSchemeOption.DEFAULT,
        aiProvider = ConfigHolder.entries.firstOrNull { it.name == preferences.getString("ai_provider", null) } ?: ConfigHolder.OPENAI,
        customBaseUrl = preferences.getString("ai_base_url", "") ?: "",
        customModel = preferences.getString("ai_model", "") ?: "",
        apiKey = preferences.getString("ai_api_key", "") ?: "",
        activeRecipeId = preferences.getLong("active_cooking_recipe_id", 0L),
    )

    val settingsFlow = MutableStateFlow(readSettings())
    val settings: StateFlow<AppSettings> = settingsFlow

    /** Writes one string setting (e.g. "ai_api_key", "ai_base_url", "ai_model", "dark_mode") and pushes the new settings. */
    fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
        settingsFlow.value = readSettings()
    }

    /** Ends the cooking session of [recipeId]: it is no longer the active recipe. */
    fun markCompleted(recipeId: Long) {
        if (preferences.getLong("active_cooking_recipe_id", 0L) == recipeId) {
            preferences.edit().remove("active_cooking_recipe_id").apply()
            settingsFlow.value = readSettings()
        }
    }
}
