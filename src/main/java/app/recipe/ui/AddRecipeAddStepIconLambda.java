/*
 * Draws the default filled Add icon with its own fixed content description, as a stateless
 * composable body shared through one instance. Compose calls it with a Composer and an integer of
 * change flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRecipeAddStepIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AddRecipeAddStepIconLambda instance = new AddRecipeAddStepIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer can skip.
        // Skipping jumps to the group end and keeps the previous output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace key matches the key that AddRecipeComposables.addRecipeAddStepIcon
            // registers for this lambda. Trace events are emitted only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1155345190, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$AddRecipeScreenKt.lambda-13.<anonymous> (AddRecipeScreen.kt:249)");
            }
            // This icon is the same as the add-ingredient one and differs only in its description
            // string.
            IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.INSTANCE.getDefault()), "添加步骤", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
