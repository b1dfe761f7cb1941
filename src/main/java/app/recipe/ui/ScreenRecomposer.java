/*
 * Reruns RecipeDetailScreen with the recipe id, back callback, view model and change flags
 * captured when it was constructed. It is used as a Function2 that Compose calls with a Composer
 * and an integer it does not use.
 */
package app.recipe.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRecomposer implements kotlin.jvm.functions.Function2 {
    public final long recipeId;
    public final kotlin.jvm.functions.Function0 onBack;
    public final CookingSessionViewModel viewModel;
    public final int changedFlags;

    public ScreenRecomposer(long recipeId, kotlin.jvm.functions.Function0 onBack, CookingSessionViewModel viewModel, int changedFlags) {
        this.recipeId = recipeId;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The second argument is only cast to Integer. A non-Integer throws ClassCastException,
        // and otherwise the value plays no part.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before the update, so stored flags of 6 go in as 7; each rerun uses
        // the captured flags, not the caller's.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RecipeDetailScreenKt.RecipeDetailScreen(this.recipeId, this.onBack, this.viewModel, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
