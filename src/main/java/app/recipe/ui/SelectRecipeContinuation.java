package app.recipe.ui;

/**
 * Keeps the view model and recipe id in fields so create can build a fresh instance with the same
 * values for each run.
 */
public final class SelectRecipeContinuation extends t0.i_2 implements A0.e_2 {
    public final CookingSessionViewModel viewModel;
    public final long recipeId;

    public SelectRecipeContinuation(CookingSessionViewModel cookingSessionViewModel, long j, r0.d_2 completion) {
        super(2, completion);
        this.viewModel = cookingSessionViewModel;
        this.recipeId = j;
    }

    @Override
    public final r0.d_2 create(Object value, r0.d_2 completion) {
        return new SelectRecipeContinuation(this.viewModel, this.recipeId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectRecipeContinuation) create(p1, (r0.d_2) p2)).invokeSuspend(n0.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n0.a_2.e(result);
        CookingSessionViewModel cookingSessionViewModel = this.viewModel;
        long j = this.recipeId;
        // Set before either job starts, so later readers of activeRecipeId see the newly chosen
        // recipe.
        cookingSessionViewModel.activeRecipeId = j;
        L0.D_2.s(androidx.lifecycle.J_2.i(cookingSessionViewModel), null, null, new LoadRecipeCoroutine(cookingSessionViewModel, j, null), 3);
        // The old session job is cancelled before the new one is stored, so this path never leaves
        // two session jobs referenced.
        final L0.r0_2 job = cookingSessionViewModel.sessionJob;
        if (job != null) {
            job.cancel(null);
        }

        cookingSessionViewModel.sessionJob = L0.D_2.s(androidx.lifecycle.J_2.i(cookingSessionViewModel), null, null, new SessionJobCoroutine(cookingSessionViewModel, null), 3);
        return n0.y_2.a;
    }
}
