/*
 * Draws the icon of an expandable settings item in the theme's primary color, with 8 dp padding on
 * every side and no content description. As a composable body it can skip itself when the caller
 * reports unchanged inputs.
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

public final class ExpandableIconLambda implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;

    public ExpandableIconLambda(final ImageVector icon) {
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, nothing is
        // drawn again and the group is skipped to its end.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-262295668, changed, -1, "com.fenvirix.plan.ui.settings.ExpandableSettingItem.<anonymous>.<anonymous> (SettingsScreen.kt:288)");
            }
            // The tint is read from the current theme on each run, so it follows theme changes.
            long tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
            // The padding is 8 dp on all sides, applied to a fresh Modifier.
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8));
            // A null content description leaves the icon without an accessibility label.
            IconKt.Icon_ww6aTOc(icon, null, modifier, tint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
