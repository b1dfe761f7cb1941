/*
 * Draws the auto-mirrored filled ArrowBack icon, which flips for right-to-left layouts, as a
 * back-button body. One shared stateless instance is called by Compose with a Composer and change
 * flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRecipeBackIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AddRecipeBackIconLambda instance = new AddRecipeBackIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer reports
        // it may skip. In that case the group is skipped as a whole.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Tracing is optional and keyed the same as addRecipeBackIcon in AddRecipeComposables.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-570559586, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$AddRecipeScreenKt.lambda-1.<anonymous> (AddRecipeScreen.kt:90)");
            }
            // The icon has no tint color, unlike the delete and remove icons, which read the
            // theme's error color.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
