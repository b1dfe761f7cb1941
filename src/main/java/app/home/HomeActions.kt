/*
 * Runs one of several UI callbacks, chosen by kind. The object is itself a no-argument function,
 * so it can be passed wherever a click handler is expected. Its invoke casts target and argument
 * to the types that branch needs, and throws ClassCastException if they don't match kind. Kind 0
 * launches a recipe delete in the home view model's scope, 1 sets the edit screen's category, 2
 * hands a trimmed step to a callback, and 3 saves the dark mode. Any other value switches the AI
 * provider. Every branch also writes menuOpen: null after a delete and false otherwise.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import com.fenvirix.plan.data.local.RecipeEntity

import app.recipe.ui.RecipeEditViewModel
import app.recipe.ui.StepInput
import app.ui.settings.SettingsViewModel
import app.common.ConfigHolder
import app.common.DarkMode

/**
 * Shared callback class; [kind] selects which action runs on [target] with [argument].
 */
class HomeActions(
    val target: Any?,
    val argument: Any?,
    val menuOpen: MutableState<Boolean?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val id = (argument as RecipeEntity).id
                val viewModel = target as HomeViewModel
                // The delete runs asynchronously, and menuOpen is reset at once without waiting
                // for it to finish.
                viewModel.viewModelScope.launch(block = DeleteRecipeFn(viewModel, id))
                menuOpen.value = null
            }
            1 -> {
                val viewModel = target as RecipeEditViewModel
                val category = argument as String
                viewModel.category.value = category
                menuOpen.value = false
            }
            2 -> {
                // Here the menu is closed before the callback runs, unlike the other branches.
                menuOpen.value = false
                val step = argument as StepInput
                // Keeps the first property and clears the other two
                val updated = step.copy(step.component1(), null, null)
                (target as (StepInput) -> Unit).invoke(updated)
            }
            3 -> {
                val viewModel = target as SettingsViewModel
                val mode = argument as DarkMode
                val repository = viewModel.settingsRepository
                // The preference is applied before readSettings() is called, and the result is then
                // pushed into settingsFlow.
                repository.preferences.edit().putString("dark_mode", mode.name).apply()
                repository.settingsFlow.value = repository.readSettings()
                menuOpen.value = false
            }
            else -> {
                val viewModel = target as SettingsViewModel
                val provider = argument as ConfigHolder
                val repository = viewModel.settingsRepository
                val flow = repository.settingsFlow
                val settings = flow.value
                val blank = settings.customBaseUrl.isBlank()
                val currentProvider = settings.aiProvider
                // Base URL and model are only replaced when still blank or equal to the current provider's defaults
                val updateBaseUrl: Int = if (!blank) {
                    if (settings.customBaseUrl == currentProvider.baseUrl) 1 else 0
                } else {
                    1
                }
                val updateModel: Int = if (settings.customModel.isBlank() || settings.customModel == currentProvider.model) 1 else 0
                // ai_provider is always written, and all edits on this editor are saved together
                // by the single apply below.
                val editor = repository.preferences.edit().putString("ai_provider", provider.name)
                // Example: if customBaseUrl still equals the current provider's baseUrl,
                // updateBaseUrl is 1 and it is replaced by the new provider's URL. A different
                // hand-entered URL gives 0 and is kept.
                if (updateBaseUrl != 0) {
                    editor.putString("ai_base_url", provider.baseUrl)
                }
                if (updateModel != 0) {
                    editor.putString("ai_model", provider.model)
                }
                editor.apply()
                // Reloading after apply publishes the new provider, base URL and model to
                // settingsFlow in one value.
                flow.value = repository.readSettings()
                menuOpen.value = false
            }
        }
    }
}
