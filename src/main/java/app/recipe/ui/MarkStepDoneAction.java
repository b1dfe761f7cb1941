/*
 * Marks one cooking step done. It adds the step to the view model's done set and cancels that
 * step's timer. If the finished step was the current one, it advances the current index, and once
 * every step is done it marks the recipe completed. Finally it starts a coroutine that scrolls the
 * list toward the next step. All reads and writes go through the view model's state flows, and the
 * scroll runs later in the given scope.
 */
package app.recipe.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MarkStepDoneAction implements kotlin.jvm.functions.Function0 {
    public final CookingSessionViewModel viewModel;
    public final int stepIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LazyListState listState;
    public final State stepsState;

    public MarkStepDoneAction(final CookingSessionViewModel viewModel, final int stepIndex, final kotlinx.coroutines.CoroutineScope scope, final LazyListState listState, final State stepsState) {
        this.viewModel = viewModel;
        this.stepIndex = stepIndex;
        this.scope = scope;
        this.listState = listState;
        this.stepsState = stepsState;
    }

    @Override
    public final Object invoke() {
        final CookingSessionViewModel cookingSessionViewModel = this.viewModel;
        // The active recipe id is saved before any other state changes.
        cookingSessionViewModel.saveActiveRecipeId();
        final kotlinx.coroutines.flow.MutableStateFlow doneSteps = cookingSessionViewModel.doneSteps;
        final int stepIndex = this.stepIndex;

        // Because this is a set, marking the same step twice leaves the done count unchanged.
        doneSteps.setValue(kotlin.collections.SetsKt.plus((Set) doneSteps.getValue(), stepIndex));

        cookingSessionViewModel.timerManager.cancelTimer(stepIndex);
        final kotlinx.coroutines.flow.MutableStateFlow currentIndex = cookingSessionViewModel.currentStepIndex;
        final int current = ((Number) currentIndex.getValue()).intValue();
        final kotlinx.coroutines.flow.MutableStateFlow steps = cookingSessionViewModel.steps;
        int next;
        // Example with three steps: finishing step 1 while current is 1 gives next 2, which is
        // below 3, so current becomes 2. Finishing step 2 while current is 2 fails this test (3 is
        // not below 3) and takes the next branch, which sets current to 3. Finishing step 0 while
        // current is 1 changes nothing.
        if (stepIndex == current && (next = stepIndex + 1) < ((List) steps.getValue()).size()) {
            currentIndex.setValue(next);
        } else if (stepIndex == ((Number) currentIndex.getValue()).intValue() && stepIndex + 1 == ((List) steps.getValue()).size()) {
            // The last step was finished: move past the end of the list
            currentIndex.setValue(((List) steps.getValue()).size());
        }
        // Completion needs at least as many done entries as steps and a non-empty step list, so a
        // recipe with no steps is never marked completed here.
        if (((Set) doneSteps.getValue()).size() >= ((List) steps.getValue()).size() && !((Collection) steps.getValue()).isEmpty()) {
            cookingSessionViewModel.settingsRepository.markCompleted(cookingSessionViewModel.activeRecipeId);
        }
        // The list holds the header, the progress row and, with ingredients, their header and card
        // before the first step.
        final int rowsBefore = ((List) cookingSessionViewModel.ingredients.getValue()).isEmpty() ? 2 : 4;
        // The scroll is launched and not awaited, so invoke returns before scrolling ends.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollToNextStepCoroutine(stepIndex, this.listState, this.stepsState, rowsBefore));
        return kotlin.Unit.INSTANCE;
    }
}
