/*
 * Captures every argument of MealPlanDetailScreen together with its changed flags. When invoked
 * with a composer, it calls MealPlanDetailScreen again with exactly those values. The view model
 * and both callbacks are held by reference, so a rerun sees their current state; year, week, day,
 * meal and flags stay as captured.
 */
package plan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MealPlanDetailScreenRecomposer implements kotlin.jvm.functions.Function2 {
    public final RecipeStateViewModel viewModel;
    public final int week;
    /**
     * Flags from the original call. invoke sets bit 0 on a copy (for example, 4 becomes 5) and
     * never changes this field.
     */
    public final int changed;
    public final String meal;
    public final int dayOfWeek;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onNavigateToRecipe;
    public final int year;

    public MealPlanDetailScreenRecomposer(int year, int week, int dayOfWeek, String meal, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onNavigateToRecipe, RecipeStateViewModel viewModel, int changed) {
        this.year = year;
        this.week = week;
        this.dayOfWeek = dayOfWeek;
        this.meal = meal;
        this.onBack = onBack;
        this.onNavigateToRecipe = onNavigateToRecipe;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    // Recomposes the screen with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException unless the second argument is an Integer, and a null
        // argument throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // changed | 1 sets the force bit so the screen recomposes even when no argument changed; the
        // incoming value is ignored.
        MealPlanDetailScreenKt.MealPlanDetailScreen(
                this.year,
                this.week,
                this.dayOfWeek,
                this.meal,
                this.onBack,
                this.onNavigateToRecipe,
                this.viewModel,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                0
        );

        return kotlin.Unit.INSTANCE;
    }
}
