/*
 * Draws the icon captured at construction for an app info entry. It is tinted with the theme's
 * primary color, padded 9 dp on all sides and given no content description.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

public final class PaddedIconLambda implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;

    public PaddedIconLambda(final ImageVector icon) {
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the body is
        // bypassed and the earlier icon stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1979682337, changed, -1, "com.fenvirix.plan.ui.settings.AppInfoItem.<anonymous>.<anonymous> (SettingsScreen.kt:318)");
            }
            // The tint is taken from the current theme on each run.
            long tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
            // This padding is 9 dp, against 8 dp in the other settings icon lambdas.
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(9));
            // A null content description leaves the icon without an accessibility label.
            IconKt.Icon_ww6aTOc(icon, null, modifier, tint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
