/*
 * Shows the detail screen for one recipe. RecipeDetailScreen collects the view model's flows into
 * Compose states, asks the view model to select the recipe, and hands those states to
 * RecipeDetailContent inside a Scaffold. StepListItemContent and StepCard draw a single step and
 * send its done, select and timer actions back to the same view model. The list state and
 * coroutine scope created at the top are passed down this chain, so step actions can scroll the
 * same list the user sees.
 */
package app.recipe.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.HomeComposeLambda
import app.timer.TimerInfo
import app.ui.components.KitchenCard
import com.fenvirix.plan.data.local.IngredientEntity
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.StepEntity
import kotlinx.coroutines.CoroutineScope

/**
 * The suppression covers the unchecked cast of the top-bar value to a composable lambda in the
 * Scaffold call below.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RecipeDetailScreen(
    recipeId: Long,
    onBack: () -> Unit,
    viewModel: CookingSessionViewModel = hiltViewModel()
) {
    // The flows are collected here so each new emission recomposes the screen, and the states
    // are passed down to RecipeDetailContent.
    val currentRecipe = viewModel.currentRecipeFlow.collectAsState()
    val ingredients = viewModel.ingredientsFlow.collectAsState()
    val steps = viewModel.stepsFlow.collectAsState()
    val currentStep = viewModel.currentStepIndexFlow.collectAsState()
    val doneSteps = viewModel.doneStepsFlow.collectAsState()
    // Only settings is read by delegation here, because the screen itself reads activeRecipeId
    // from it. When settings emits a new value, this function recomposes.
    val settings by viewModel.settingsFlow.collectAsState()
    // The list state is remembered so the scroll position survives recomposition. It is the same
    // object that the step actions receive, so any scrolling they do moves this list.
    val listState = rememberLazyListState()
    // This scope is tied to the composition, so coroutines launched from step actions are
    // cancelled once the screen leaves it.
    val scope = rememberCoroutineScope()

    // A recipeId of zero or less never counts as the active session, even if settings.activeRecipeId
    // holds the same value.
    val isActiveSession = recipeId > 0 && settings.activeRecipeId == recipeId

    // Keyed on recipeId, this effect calls selectRecipe once on first composition and again only
    // when recipeId changes, not on every recomposition.
    LaunchedEffect(recipeId) {
        viewModel.selectRecipe(recipeId)
    }

    // The transparent container lets whatever is drawn behind the screen show through. The
    // Scaffold's inner padding is forwarded as the content modifier so the list starts below the
    // top bar.
    Scaffold(
        containerColor = Color.Transparent,
        topBar = HomeComposeLambda(currentRecipe,onBack,viewModel) as @Composable () -> Unit
    ) { padding ->
        RecipeDetailContent(scope,listState,currentRecipe,ingredients,steps,doneSteps,currentStep,viewModel ,isActiveSession, Modifier.padding(padding))
    }
}

/** The detail list below the top bar: header, prep list, progress, the step cards and the completed card. */
@Composable
fun RecipeDetailContent(
    scope: CoroutineScope, listState: LazyListState, recipe: State<RecipeEntity?>,
    ingredients: State<List<IngredientEntity>>, steps: State<List<StepEntity>>, doneSet: State<Set<Int>>,
    currentStep: State<Int>, viewModel: CookingSessionViewModel, isActive: Boolean, modifier: Modifier = Modifier
) {
    // The item content comes from RecipeDetailListContent, which receives the same states, scope
    // and list state. The 12 dp spacing applies between every pair of items.
    LazyColumn(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = RecipeDetailListContent(scope, listState, recipe, ingredients, steps, doneSet, currentStep, viewModel, isActive)
    )
}

/** One step row: its card with done, make-current and timer actions. */
@Composable
internal fun StepListItemContent(
    scrollScope: CoroutineScope, lazyListState: LazyListState, stepsState: State<List<StepEntity>>,
    doneState: State<Set<Int>>, currentIndexState: State<Int>, viewModel: CookingSessionViewModel,
    steps: List<StepEntity>, index: Int
) {
    // isDone is membership of index in the done set, and isCurrent is equality with the current
    // index. The timer comes from viewModel.timers[index] and is nullable. The step is read from
    // the plain steps list, so index must lie within it. onSelect and onStopTimer build the same
    // action type and differ only in the last argument, 1 versus 0. StartStepTimer is called
    // during composition, while the other actions are created only on click.
    StepCard(
        index, steps[index], index in doneState.value, index == currentIndexState.value, viewModel.timers[index],
        onDone = { MarkStepDoneAction(viewModel, index, scrollScope, lazyListState, stepsState).invoke() },
        onSelect = { SetCurrentIndexAction(viewModel, index, 1).invoke() },
        onStartTimer = StartStepTimer(viewModel, index, steps[index]),
        onStopTimer = { SetCurrentIndexAction(viewModel, index, 0).invoke() }
    )
}

/**
 * One step in a full-width KitchenCard: its number and text, the done check, and its timer, shown
 * by StepTimerContent while it exists, else the button that starts it. The current step is raised.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StepCard(
    stepIndex: Int, step: StepEntity, isDone: Boolean, isCurrent: Boolean,
    timerInfo: TimerInfo?, onDone: () -> Unit, onSelect: () -> Unit,
    onStartTimer: () -> Unit, onStopTimer: () -> Unit
) {
    // The whole card is clickable and triggers onSelect. isCurrent is passed through so
    // KitchenCard can mark the current step.
    KitchenCard(Modifier.fillMaxWidth().clickable(onClick = onSelect), isCurrent) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                StepNumberLabel(stepIndex)()
                Spacer(Modifier.width(12.dp))
                Text(
                    step.description,
                    modifier = Modifier.weight(1f),
                    color = if (isDone) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                    textDecoration = if (isDone) TextDecoration.LineThrough else null
                )
                // The check button appears only while the step is not done, so this card offers no
                // way to undo a finished step.
                if (!isDone) IconButton(onClick = onDone, content = RecipeDetailCheckIconLambda.instance as @Composable () -> Unit)
            }
            // A live timer takes precedence over everything else. For example, a done step whose
            // timer still exists keeps showing it. The start button needs both a timerSeconds
            // value and an unfinished step.
            if (timerInfo != null) {
                StepTimerContent(timerInfo, onStopTimer)()
            } else if (step.timerSeconds != null && !isDone) {
                FilledTonalButton(onClick = onStartTimer, modifier = Modifier.padding(top = 8.dp), content = StartTimerButtonLambda.content)
            }
        }
    }
}
