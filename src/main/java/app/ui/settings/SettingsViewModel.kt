package app.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.settings.AppRepository
import kotlinx.coroutines.flow.StateFlow
import model.ColorSchemeOption
import app.settings.AppSettings
import model.ThemeModeOption

/**
 * The settings screen's state and setters; each setter stores one preference through
 * [settingsRepository], which pushes the new settings to every collector.
 */
class SettingsViewModel(application: Application, val settingsRepository: AppRepository) : AndroidViewModel(application) {
    /** The stored settings: theme mode, AI provider, custom base URL, model and API key. */
    val uiState: StateFlow<AppSettings> = settingsRepository.settings

    fun setThemeMode(mode: ThemeModeOption) = settingsRepository.setString("dark_mode", mode.name)

    fun setColorScheme(option: ColorSchemeOption) = settingsRepository.setString("color_scheme", option.name)

    fun setCustomBaseUrl(url: String) = settingsRepository.setString("ai_base_url", url)

    fun setCustomModel(model: String) = settingsRepository.setString("ai_model", model)

    fun setApiKey(key: String) = settingsRepository.setString("ai_api_key", key)
}
