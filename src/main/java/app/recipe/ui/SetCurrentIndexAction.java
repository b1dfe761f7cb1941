/*
 * Click action on one step index: kind 0 cancels that step's timer, and any other kind makes that
 * step current.
 */
package app.recipe.ui;

public final class SetCurrentIndexAction implements kotlin.jvm.functions.Function0 {
    public final CookingSessionViewModel viewModel;
    public final int index;
    public final int kind;

    public SetCurrentIndexAction(CookingSessionViewModel viewModel, int index, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.timerManager.cancelTimer(this.index);
                return kotlin.Unit.INSTANCE;
            default: {
                final CookingSessionViewModel cookingSessionViewModel = this.viewModel;
                final int index = this.index;
                // Out-of-range indexes are ignored: with three steps, both 3 and -1 leave the
                // current index as it was.
                if (index >= 0 && index < cookingSessionViewModel.steps.getValue().size()) {
                    cookingSessionViewModel.currentStepIndex.setValue(index);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
