package app.recipe.ui

import android.app.Application
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.AndroidViewModel
import app.settings.AppRepository
import app.timer.TimerInfo
import app.timer.TimerManager
import com.fenvirix.plan.data.local.AppDao
import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class CookingSessionViewModel(
    application: Application,
    val dao: AppDao,
    val settingsRepository: AppRepository,
    val timerManager: TimerManager
) : AndroidViewModel(application) {

    /**
     * 0 means no active recipe; saveActiveRecipeId writes only positive ids.
     */
    var activeRecipeId: Long = 0L
    var sessionJob: Job? = null

    val currentRecipe = MutableStateFlow<RecipeEntity?>(null)
    val currentRecipeFlow = currentRecipe
    val progress = MutableStateFlow<List<CookingProgress>>(emptyList())
    val progressFlow = progress
    val alarm = MutableStateFlow<List<AlarmSchedule>>(emptyList())
    val alarmFlow = alarm
    val currentStepIndex = MutableStateFlow(0)
    val currentStepIndexFlow = currentStepIndex
    val timerState = MutableStateFlow(mapOf<Int, TimerInfo>())
    val timerStateFlow = timerState

    val settingsFlow = settingsRepository.settings

    // ── 计时器选择 ──
    // StateMap：选择状态 (stepIndex → TimerInfo)
    val timers = mutableStateMapOf<Int, TimerInfo>()

    // 确保 activeRecipeId 写入 SharedPreferences。

    fun saveActiveRecipeId() {
        // Ids of 0 or below write nothing, so the stored id and theme mode stay as they are.
        if (activeRecipeId > 0) {
            // apply() writes to disk asynchronously; later reads through prefs see the new value
            // at once.
            settingsRepository.prefs.edit()
                .putLong("active_cooking_recipe_id", activeRecipeId)
                .apply()
            settingsRepository.settingsFlow.value = settingsRepository.themeMode()
        }
    }

override fun onCleared() {
        // Cancels the session coroutine when the view model is cleared; a null job is skipped.
        sessionJob?.cancel()
    }
}
