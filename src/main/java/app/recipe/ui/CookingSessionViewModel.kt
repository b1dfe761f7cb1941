package app.recipe.ui

import android.app.Application
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppRepository
import app.timer.TimerInfo
import app.timer.TimerManager
import com.fenvirix.plan.data.local.AppDao
import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.StepEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CookingSessionViewModel(
    application: Application,
    val dao: AppDao,
    @JvmField val settingsRepository: AppRepository,
    @JvmField val timerManager: TimerManager
) : AndroidViewModel(application) {

    /**
     * 0 means no active recipe; saveActiveRecipeId writes only positive ids.
     */
    @JvmField var activeRecipeId: Long = 0L
    @JvmField var sessionJob: Job? = null

    val currentRecipe = MutableStateFlow<RecipeEntity?>(null)
    val currentRecipeFlow = currentRecipe
    /** The recipe's ingredients. */
    @JvmField val ingredients = MutableStateFlow<List<IngredientEntity>>(emptyList())
    val ingredientsFlow = ingredients
    /** The recipe's steps. */
    @JvmField val steps = MutableStateFlow<List<StepEntity>>(emptyList())
    val stepsFlow = steps
    @JvmField val currentStepIndex = MutableStateFlow(0)
    val currentStepIndexFlow = currentStepIndex
    /** Indexes of the steps marked done. */
    @JvmField val doneSteps = MutableStateFlow(setOf<Int>())
    val doneStepsFlow = doneSteps

    val settingsFlow = settingsRepository.settings

    // ── 步骤计时器 ──
    // StateMap：各步骤的计时器 (stepIndex → TimerInfo)
    val timers = mutableStateMapOf<Int, TimerInfo>()

    // 确保 activeRecipeId 写入 SharedPreferences。

    fun saveActiveRecipeId() {
        // Ids of 0 or below write nothing, so the stored id and theme mode stay as they are.
        if (activeRecipeId > 0) {
            // apply() writes to disk asynchronously; later reads through prefs see the new value
            // at once.
            settingsRepository.preferences.edit()
                .putLong("active_cooking_recipe_id", activeRecipeId)
                .apply()
            settingsRepository.settingsFlow.value = settingsRepository.readSettings()
        }
    }

    /** Opens [recipeId] for cooking: loads it with its ingredients and steps and follows the timers. */
    fun selectRecipe(recipeId: Long) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SelectRecipeContinuation(this, recipeId, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Ends the cooking session of [recipeId]: home no longer shows it as the recipe being cooked. */
    fun endCooking(recipeId: Long) {
        settingsRepository.markCompleted(recipeId)
    }

    /** Flips the favourite flag of the recipe shown; nothing happens before it has loaded. */
    fun toggleFavorite() {
        val recipe = currentRecipe.value ?: return
        viewModelScope.launch { ToggleFavoriteJob(this@CookingSessionViewModel, recipe)() }
    }

override fun onCleared() {
        // Cancels the session coroutine when the view model is cleared; a null job is skipped.
        sessionJob?.cancel()
    }
}
