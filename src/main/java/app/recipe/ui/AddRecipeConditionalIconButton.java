/*
 * Composable body that shows a delete icon button only when the captured visible flag is true. Its
 * click action is a SetStateAction over the captured showDelete state, remembered in the
 * composition so recompositions reuse one object. The button's content is the shared
 * addRecipeDeleteIcon lambda.
 */
package app.recipe.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.home.SetStateAction;

public final class AddRecipeConditionalIconButton implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed per instance. When false, the body emits nothing but still opens and closes its trace
     * section.
     */
    public final boolean visible;
    /**
     * Only handed to the click action; this class never reads or writes it.
     */
    public final MutableState showDelete;

    public AddRecipeConditionalIconButton(MutableState showDelete, boolean visible) {
        this.visible = visible;
        this.showDelete = showDelete;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // The body renders unless the low two bits of the flags equal 2 and the composer can skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-371946182, intValue, -1, "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous>.<anonymous> (AddRecipeScreen.kt:94)");
            }
            if (this.visible) {
                // The replace group wraps the remembered slot, which exists only in the visible
                // branch. This keeps slot positions consistent when visibility changes between
                // compositions.
                composer.startReplaceGroup(-114347318);
                Object objRememberedValue = composer.rememberedValue();
                // The action is created only when the slot is empty, on first composition of this
                // group. Later passes return the stored object, even from a new instance holding a
                // different showDelete.
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new SetStateAction(5, this.showDelete);
                    composer.updateRememberedValue(objRememberedValue);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) objRememberedValue;
                composer.endReplaceGroup();
                // The content is the static addRecipeDeleteIcon, so the button draws the
                // error-tinted Delete icon.
                IconButtonKt.IconButton(onClick, null, false, null, null, (kotlin.jvm.functions.Function2) AddRecipeComposables.addRecipeDeleteIcon, composer, 196614, 30);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
