package plan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every MealPlanDetailScreen argument from the last composition so the screen can be re-run
 * with identical values.
 */
public final class ShoppingScreenRecomposer implements kotlin.jvm.functions.Function2 {
    public final RecipeStateViewModel callback;
    public final int entries;
    public final int guard;
    public final String key;
    public final int mask;
    public final kotlin.jvm.functions.Function0 onDispose;
    public final kotlin.jvm.functions.Function1 onReset;
    public final int version;

    public ShoppingScreenRecomposer(int i, int i2, int i3, String str, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function1 valueCallback, RecipeStateViewModel recipeStateViewModel, int i4) {
        this.version = i;
        this.entries = i2;
        this.mask = i3;
        this.key = str;
        this.onDispose = actionCallback;
        this.onReset = valueCallback;
        this.callback = recipeStateViewModel;
        this.guard = i4;
    }

    // Recomposes the screen with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // guard | 1 sets the force bit so the screen recomposes even when no argument changed; the
        // incoming value is ignored.
        MealPlanDetailScreenKt.MealPlanDetailScreen(
                this.version,
                this.entries,
                this.mask,
                this.key,
                this.onDispose,
                this.onReset,
                this.callback,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.guard | 1),
                0
        );

        return kotlin.Unit.INSTANCE;
    }
}
