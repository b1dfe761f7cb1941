/*
 * Draws the default filled Check icon tinted with the theme's primary color, with a fixed
 * description, as a shared composable body. Compose calls it with a Composer and an integer of
 * change flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RecipeDetailCheckIconLambda implements kotlin.jvm.functions.Function2 {
    public static final RecipeDetailCheckIconLambda instance = new RecipeDetailCheckIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer reports
        // it can skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace key equals the key registered as recipeDetailCheckIcon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-875726660, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$RecipeDetailScreenKt.lambda-6.<anonymous> (RecipeDetailScreen.kt:304)");
            }
            // Unlike the stop and remove icons, which take the error color, this one reads the
            // primary color from the current MaterialTheme scheme.
            IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), "完成", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
