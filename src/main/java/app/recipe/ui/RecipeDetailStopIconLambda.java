/*
 * Draws the default filled Stop icon in the theme's error color, with a fixed description, as a
 * shared stateless composable body. Compose invokes it with a Composer and change flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RecipeDetailStopIconLambda implements kotlin.jvm.functions.Function2 {
    public static final RecipeDetailStopIconLambda instance = new RecipeDetailStopIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer may skip.
        // In that case the group is skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace key matches recipeDetailStopIcon in RecipeDetailComposables.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2088177332, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$RecipeDetailScreenKt.lambda-7.<anonymous> (RecipeDetailScreen.kt:346)");
            }
            // The error tint is read from MaterialTheme during this composition, so it tracks the
            // active color scheme.
            IconKt.Icon_ww6aTOc(StopKt.getStop(Icons.INSTANCE.getDefault()), "停止", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
