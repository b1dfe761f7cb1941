/*
 * Stateless composable body, shared through INSTANCE, that draws the default restaurant-menu icon
 * with no content description, tinted with the theme's primary colour.
 */
package app.ui.onboarding;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RestaurantMenuKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

public final class OnboardingMenuIconLambda implements kotlin.jvm.functions.Function2 {
    public static final OnboardingMenuIconLambda INSTANCE = new OnboardingMenuIconLambda();

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer2 = (Composer) composer;
        int changed = ((Number) changedBits).intValue();
        // For example, changed = 2 with a skipping composer jumps straight to the group end; any
        // other low-bit value, or a composer that cannot skip, draws the icon.
        if ((changed & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(905497346, changed, -1, "com.fenvirix.plan.ui.onboarding.ComposableSingletons$OnboardingScreenKt.lambda-1.<anonymous> (OnboardingScreen.kt:86)");
            }
            // The 10 dp padding comes before the 22 dp size, so the 22 dp icon sits inside the
            // padding and takes 42 dp overall. The tint is looked up from the theme through the
            // composer on each run.
            IconKt.Icon_ww6aTOc(RestaurantMenuKt.getRestaurantMenu(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(10)), Dp.constructor_impl(22)), MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer2, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
