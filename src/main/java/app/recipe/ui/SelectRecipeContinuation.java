/*
 * Switches the cooking session to a recipe. The coroutine body stores the recipe id on the view
 * model and launches that recipe's setup job. It then replaces the session's timer observer job
 * with a new one. Both jobs run in the view model's scope and are launched without waiting.
 */
package app.recipe.ui;

public final class SelectRecipeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CookingSessionViewModel viewModel;
    public final long recipeId;

    public SelectRecipeContinuation(CookingSessionViewModel viewModel, long recipeId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.recipeId = recipeId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SelectRecipeContinuation(this.viewModel, this.recipeId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it with
        // Unit, so every run starts from the captured view model and id.
        return ((SelectRecipeContinuation) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        CookingSessionViewModel cookingSessionViewModel = this.viewModel;
        long recipeId = this.recipeId;
        cookingSessionViewModel.activeRecipeId = recipeId;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cookingSessionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecipeInitJob(cookingSessionViewModel, recipeId));
        // The earlier observer is cancelled before the new one is stored, so the two do not run
        // side by side; null means no observer was started yet.
        final kotlinx.coroutines.Job job = cookingSessionViewModel.sessionJob;
        if (job != null) {
            job.cancel(null);
        }

        cookingSessionViewModel.sessionJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cookingSessionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimerObserverJob(cookingSessionViewModel));
        return kotlin.Unit.INSTANCE;
    }
}
