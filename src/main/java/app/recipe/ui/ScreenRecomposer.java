package app.recipe.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes RecipeDetailScreen with the arguments captured at its last composition.
 */
public final class ScreenRecomposer implements A0.e_2 {
    public final long key;
    public final A0.a_2 onClick;
    public final CookingSessionViewModel model;
    public final int changedFlags;

    public ScreenRecomposer(long key, A0.a_2 onClick, CookingSessionViewModel model, int changedFlags) {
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
        A0.a_2 actionCallback = this.onClick;
        CookingSessionViewModel cookingSessionViewModel = this.model;
        RecipeDetailScreenKt.RecipeDetailScreen(this.key, actionCallback, cookingSessionViewModel, composer, updateChangedFlags);
        return n0.y_2.a;
    }
}
