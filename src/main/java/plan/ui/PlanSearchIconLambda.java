/*
 * Stateless composable body, shared through INSTANCE, that draws the default search icon with no
 * content description, tinted with the theme's primary colour.
 */
package plan.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class PlanSearchIconLambda implements kotlin.jvm.functions.Function2 {
    public static final PlanSearchIconLambda INSTANCE = new PlanSearchIconLambda();

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer2 = (Composer) composer;
        int changed = ((Number) changedBits).intValue();
        // For example, changed = 10 gives 10 & 3 = 2, so a skipping composer jumps to the group
        // end; any other low-bit value draws the icon.
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-266884198, changed, -1, "com.fenvirix.plan.ui.plan.ComposableSingletons$PlanScreenKt.lambda-5.<anonymous> (PlanScreen.kt:290)");
            }
            // The colour is read from the theme through the composer on every run that is not
            // skipped.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer2, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
