package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home.HomeComposeLambda
import app.timer.TimerInfo
import app.ui.components.KitchenCard
import com.fenvirix.plan.data.local.StepEntity

@Composable
fun RecipeDetailScreen(
    recipeId: Long,
    onBack: () -> Unit,
    viewModel: CookingSessionViewModel = viewModel()
) {
    // The flows are collected here so each new emission recomposes the screen, and the current
    // values are passed down to RecipeDetailContent.
    val currentRecipe by viewModel.currentRecipeFlow.collectAsState()
    val progress by viewModel.progressFlow.collectAsState()
    val alarm by viewModel.alarmFlow.collectAsState()
    val currentStep by viewModel.currentStepIndexFlow.collectAsState()
    val timerState by viewModel.timerStateFlow.collectAsState()
    val prefs by viewModel.settingsFlow.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // A recipeId of zero or less never counts as the active session, even if prefs.activeRecipeId
    // holds the same value.
    val isActiveSession = recipeId > 0 && prefs.activeRecipeId == recipeId

    // Keyed on recipeId, so selectRecipe runs once when the screen enters and again only when the
    // id changes, not on every recomposition.
    LaunchedEffect(recipeId) {
        viewModel.selectRecipe(recipeId)
    }

    Scaffold(
        containerColor = Color.Transparent,
        topBar = { HomeComposeLambda(currentRecipe,onBack,viewModel) }
    ) { padding ->
        RecipeDetailContent(scope,listState,currentRecipe,progress,alarm,timerState,currentStep,viewModel ,isActiveSession)
    }
}

/**
 * Wraps StepCardContent in a full-width KitchenCard. StepCardContent takes its arguments in a
 * different order than this function does, so keep the positions in line with it.
 */
@Composable
fun StepCard(
    stepIndex: Int, entity: StepEntity, isDone: Boolean, isExpanded: Boolean,
    timerInfo: TimerInfo?, onChange: () -> Unit, onEdit: () -> Unit,
    onDelete: () -> Unit, onMoveUp: () -> Unit
) {
    KitchenCard(Modifier.fillMaxWidth(), false) {
        StepCardContent(timerInfo,isExpanded,isDone,entity,onEdit,onChange,stepIndex,onDelete)
    }
}
