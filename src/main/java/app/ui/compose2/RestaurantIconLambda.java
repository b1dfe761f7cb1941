/*
 * Draws the filled restaurant icon as a composable lambda body, padded by 8 dp on every side and
 * tinted with the current theme's primary color, unless its group can be skipped. The skip test,
 * the optional trace section and the Unit return follow the same form as the other icon lambdas in
 * this package.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RestaurantKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestaurantIconLambda implements Function2 {
    public static final RestaurantIconLambda INSTANCE = new RestaurantIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two bits equal 2 and the composer is skipping; e.g. flags 2 give 2 &
        // 3 = 2 and skip, while flags 0 give 0 and the icon is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1995657278, intValue, -1, "com.fenvirix.plan.ui.guide.ComposableSingletons$BeginnerGuideScreenKt.lambda-9.<anonymous> (BeginnerGuideScreen.kt:129)");
            }
            // Icons.Default is the filled icon set, so the vector below is the filled restaurant
            // icon.
            Icons.Filled filled = Icons.INSTANCE.getDefault();
            ImageVector restaurant = RestaurantKt.getRestaurant(filled);
            // The content description is null, so accessibility services treat the icon as
            // decorative. The tint is read from MaterialTheme each time the body runs, so a change
            // of theme retints the icon on recomposition.
            IconKt.Icon_ww6aTOc(restaurant, null, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
