/*
 * Draws the default filled EditNote icon as a decorative composable body. It passes a null content
 * description, so accessibility services get no label from the icon itself. One shared instance is
 * called by Compose with a Composer and change flags.
 */
package app.recipe.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditNoteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddRecipeEditNoteIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AddRecipeEditNoteIconLambda instance = new AddRecipeEditNoteIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer can skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches addRecipeEditNoteIcon in AddRecipeComposables.
                ComposerKt.traceEventStart(1828013327, intValue, -1, "com.fenvirix.plan.ui.recipe.ComposableSingletons$AddRecipeScreenKt.lambda-3.<anonymous> (AddRecipeScreen.kt:124)");
            }
            // The null second argument is the content description.
            IconKt.Icon_ww6aTOc(EditNoteKt.getEditNote(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
