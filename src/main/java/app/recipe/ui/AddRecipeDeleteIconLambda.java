/*
 * Draws the default filled Delete icon, tinted with the current Material theme's error color, as
 * the content of the add-recipe delete button. Compose calls the one shared instance with a
 * Composer and change flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRecipeDeleteIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AddRecipeDeleteIconLambda instance = new AddRecipeDeleteIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // Unless the low two bits of the flags equal 2 and the composer may skip, the body
        // renders; otherwise the group is skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The trace key equals the key registered as addRecipeDeleteIcon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(73563202, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$AddRecipeScreenKt.lambda-2.<anonymous> (AddRecipeScreen.kt:96)");
            }
            // The tint is read from MaterialTheme during composition, so it follows whichever
            // color scheme the enclosing theme provides.
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), "删除", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
