/*
 * Draws the auto-mirrored back arrow icon, with the content description "返回", as a composable
 * lambda body, unless its group can be skipped.
 */
package app.ui.compose2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two bits of the flag word equal 2 and the composer is skipping; e.g.
        // flags 6 give 6 & 3 = 2 and skip, while flags 7 give 3 and draw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1784511027, intValue, -1, "com.fenvirix.plan.ui.guide.ComposableSingletons$BeginnerGuideScreenKt.lambda-1.<anonymous> (BeginnerGuideScreen.kt:42)");
            }
            // Only the arrow vector and the description carry values; the modifier is null, the
            // tint is 0L, and the trailing ints are passed as given.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
