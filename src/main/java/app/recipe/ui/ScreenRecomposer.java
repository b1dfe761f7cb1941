package app.recipe.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes RecipeDetailScreen with the arguments captured at its last composition.
 */
public final class ScreenRecomposer implements kotlin.jvm.functions.Function2 {
    public final long key;
    public final kotlin.jvm.functions.Function0 onClick;
    public final CookingSessionViewModel model;
    public final int changedFlags;

    public ScreenRecomposer(long key, kotlin.jvm.functions.Function0 onClick, CookingSessionViewModel model, int changedFlags) {
        this.key = key;
        this.onClick = onClick;
        this.model = model;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // The changed argument is ignored. Bit 0 is set before normalizing, so a stored 6 becomes
        // updateChangedFlags(7).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        kotlin.jvm.functions.Function0 actionCallback = this.onClick;
        CookingSessionViewModel cookingSessionViewModel = this.model;
        RecipeDetailScreenKt.RecipeDetailScreen(this.key, actionCallback, cookingSessionViewModel, composer, updateChangedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
