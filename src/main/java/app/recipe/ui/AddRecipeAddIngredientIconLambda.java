/*
 * Draws the default filled Add icon with a fixed content description as a composable body. Compose
 * calls it with a Composer and an integer of change flags, and one shared instance serves every
 * call site.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRecipeAddIngredientIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AddRecipeAddIngredientIconLambda instance = new AddRecipeAddIngredientIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer reports
        // that it may skip. In that case skipToGroupEnd keeps the output already in the
        // composition.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Tracing runs only while a composition trace is recording. The key passed here is the
            // same one the lambda is registered under as addRecipeAddIngredientIcon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1310415769, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$AddRecipeScreenKt.lambda-8.<anonymous> (AddRecipeScreen.kt:203)");
            }
            // The content description is a fixed string, so every add-ingredient button reads the
            // same to accessibility services.
            IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.INSTANCE.getDefault()), "添加食材", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
