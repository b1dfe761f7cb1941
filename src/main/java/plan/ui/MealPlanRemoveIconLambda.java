/*
 * Stateless composable body, shared through INSTANCE, that draws the default close icon with a
 * fixed content description, tinted with the theme's onSurfaceVariant colour.
 */
package plan.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class MealPlanRemoveIconLambda implements kotlin.jvm.functions.Function2 {
    public static final MealPlanRemoveIconLambda INSTANCE = new MealPlanRemoveIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips drawing when the low two bits of changed are 2 and the composer may skip. For
        // example, changed = 2 skips, while changed = 1 draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1240647261, changed, -1, "com.fenvirix.plan.ui.plan.ComposableSingletons$MealPlanDetailScreenKt.lambda-3.<anonymous> (MealPlanDetailScreen.kt:156)");
            }
            // The tint is looked up from the theme through the composer on each run, and the
            // modifier is left null.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "移除", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
