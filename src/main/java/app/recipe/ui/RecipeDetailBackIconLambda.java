/*
 * Draws the auto-mirrored filled ArrowBack icon for the recipe detail screen's back action. It is
 * the same drawing as AddRecipeBackIconLambda, kept as a separate shared instance called with a
 * Composer and change flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class RecipeDetailBackIconLambda implements kotlin.jvm.functions.Function2 {
    public static final RecipeDetailBackIconLambda instance = new RecipeDetailBackIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer may skip.
        // In that case the group is skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace key 717979864 matches recipeDetailBackIcon in RecipeDetailComposables.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(717979864, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$RecipeDetailScreenKt.lambda-1.<anonymous> (RecipeDetailScreen.kt:89)");
            }
            // No tint is given, so the icon uses the library's default color handling.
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
