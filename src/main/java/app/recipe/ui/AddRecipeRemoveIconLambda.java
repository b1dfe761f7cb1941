/*
 * Draws the default filled Close icon in the theme's error color, with a fixed remove description,
 * as a shared stateless composable body. Compose invokes it with a Composer and an integer of
 * change flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRecipeRemoveIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AddRecipeRemoveIconLambda instance = new AddRecipeRemoveIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer reports
        // it may skip. In that case the existing output stays.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace key equals the key registered for addRecipeRemoveIcon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932678458, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$AddRecipeScreenKt.lambda-12.<anonymous> (AddRecipeScreen.kt:239)");
            }
            // The color comes from MaterialTheme's current scheme, looked up in this composition.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "移除", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
