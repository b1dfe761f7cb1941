/*
 * Stateless composable body, shared through INSTANCE, that draws the auto-mirrored back arrow with
 * a fixed content description. The arrow flips in right-to-left layouts.
 */
package plan.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class DailyShoppingBackIconLambda implements kotlin.jvm.functions.Function2 {
    public static final DailyShoppingBackIconLambda INSTANCE = new DailyShoppingBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips drawing when the low two bits of changed are 2 and the composer may skip.
        // Otherwise it traces, if tracing is on, and draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key -535521232 is the same key that DailyShoppingLambdas uses for
                // backIconLambda.
                ComposerKt.traceEventStart(-535521232, changed, -1, "com.fenvirix.plan.ui.plan.ComposableSingletons$DailyShoppingListScreenKt.lambda-1.<anonymous> (DailyShoppingListScreen.kt:100)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
