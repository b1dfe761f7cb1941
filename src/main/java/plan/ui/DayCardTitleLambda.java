/*
 * Composable body that shows the captured title string in the theme's titleSmall style, with 12 dp
 * horizontal and 8 dp vertical padding.
 */
package plan.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public final class DayCardTitleLambda implements kotlin.jvm.functions.Function2 {
    public final String title;

    public DayCardTitleLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // For example, changed = 10 gives 10 & 3 = 2, so a skipping composer jumps to the group
        // end and the title is not redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(162674871, changed, -1, "com.fenvirix.plan.ui.plan.DayCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlanScreen.kt:165)");
            }
            // The style is read from the theme through the composer on each run that is not
            // skipped.
            TextStyle titleSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
            Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12), Dp.constructor_impl(8));
            final String title = this.title;
            TextKt.Text__4IGK_g(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 48, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
