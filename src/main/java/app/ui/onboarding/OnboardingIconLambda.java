/*
 * Composable body that draws one onboarding page's icon. It reads the icon and the colour from the
 * captured page and renders the icon with 24 dp padding and no content description.
 */
package app.ui.onboarding;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public final class OnboardingIconLambda implements kotlin.jvm.functions.Function2 {
    public final OnboardingPage page;

    public OnboardingIconLambda(OnboardingPage onboardingPage) {
        this.page = onboardingPage;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer2 = (Composer) composer;
        int changed = ((Number) changedBits).intValue();
        // Skips when the low two bits of changed equal 2 and the composer allows skipping. For
        // example, changed = 6 gives 6 & 3 = 2, so the composer jumps to the group end and nothing
        // is drawn.
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // A trace event is recorded only while a trace is in progress; this start pairs with
            // the traceEventEnd after the icon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589164280, changed, -1, "com.fenvirix.plan.ui.onboarding.ComposableSingletons$OnboardingScreenKt.lambda-3.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:124)");
            }
            IconKt.Icon_ww6aTOc(this.page.icon, null, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), this.page.getColor(), composer2, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
