/*
 * Draws the default filled Close icon in the theme's error color, with a description specific to
 * removing a timer. It is a shared stateless body called by Compose with a Composer and change
 * flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRecipeRemoveTimerIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AddRecipeRemoveTimerIconLambda instance = new AddRecipeRemoveTimerIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer can skip.
        // Skipped passes keep the prior output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace key equals the key of addRecipeRemoveTimerIcon in AddRecipeComposables.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1421096014, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$AddRecipeScreenKt.lambda-20.<anonymous> (AddRecipeScreen.kt:362)");
            }
            // This call matches the other Close-icon lambdas except for its content description
            // string.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "移除计时", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
