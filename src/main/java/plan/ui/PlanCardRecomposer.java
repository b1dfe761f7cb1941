/*
 * Captures every PlanCard argument plus its changed flags. When invoked with a composer, it calls
 * PlanCard again with those values. plans and recipesById are kept as the references passed in, so
 * a rerun reads whatever those collections hold at that time.
 */
package plan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

public final class PlanCardRecomposer implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean isToday;
    public final List plans;
    public final Map recipesById;
    public final kotlin.jvm.functions.Function1 onAddMeal;
    public final kotlin.jvm.functions.Function0 onShopping;
    public final kotlin.jvm.functions.Function1 onMealClick;
    public final kotlin.jvm.functions.Function1 onRemove;
    /**
     * Flags from the original call, reused unchanged for every rerun.
     */
    public final int changed;

    public PlanCardRecomposer(String title, boolean isToday, List plans, Map recipesById, kotlin.jvm.functions.Function1 onAddMeal, kotlin.jvm.functions.Function0 onShopping, kotlin.jvm.functions.Function1 onMealClick, kotlin.jvm.functions.Function1 onRemove, int changed) {
        this.title = title;
        this.isToday = isToday;
        this.plans = plans;
        this.recipesById = recipesById;
        this.onAddMeal = onAddMeal;
        this.onShopping = onShopping;
        this.onMealClick = onMealClick;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    // Recomposes the card with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed. Bit 0 is set on the captured flags before
        // updateChangedFlags (for example, 8 | 1 = 9), which forces PlanCard to recompose instead
        // of skipping.
        PlanScreenKt.PlanCard(
                this.title,
                this.isToday,
                this.plans,
                this.recipesById,
                this.onAddMeal,
                this.onShopping,
                this.onMealClick,
                this.onRemove,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );

        return kotlin.Unit.INSTANCE;
    }
}
