/*
 * Draws the leading icon of an empty-state layout as a composable lambda: an ImageVector tinted
 * with the theme's primary color, sized 34 dp inside 18 dp of padding. When the changed bits
 * report nothing new and the composer allows skipping, the body is skipped.
 */
package app.ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmptyStateIcon implements Function2 {

    public final ImageVector icon;

    public EmptyStateIcon(ImageVector icon) {
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = ((Number) changed).intValue();
        // With nn = 2 and the composer skipping, control goes to skipToGroupEnd. Any other low two
        // bits, such as 0 or 3, always draw.
        if ((nn & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-938690833, nn, -1, "com.fenvirix.plan.ui.components.KitchenEmptyState.<anonymous>.<anonymous> (KitchenComponents.kt:265)");


            long tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
            // Padding wraps the size, so the icon box is 34 dp and its total footprint is 70 dp.
            Modifier modifier = SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), Dp.constructor_impl(34));
            IconKt.Icon_ww6aTOc(icon, null, modifier, tint, composer, 432, 0);

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();

            return Unit.INSTANCE;
        }

        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

}
