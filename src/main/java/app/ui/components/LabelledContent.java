/*
 * Replays either a section title or a recipe step card from three untyped slots and two int
 * fields, with kind picking the composable. The int fields change roles between the two shapes, so
 * each constructor fixes how invoke must read them.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.recipe.ui.RecipeEditScreen;

import app.recipe.ui.StepInput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelledContent implements Function2 {

    public final int kind;

    public final int flags;

    public final int flags2;

    public final Object first;

    public final Object second;

    /**
     * Holds the Modifier for a section title and the remove callback for a step card.
     */
    public final Object third;
    //Label is String.
    public LabelledContent(String label, Modifier modifier, String text, int flags, int flags2) {
        this.kind = 0;
        this.first = label;
        // text goes into second and modifier into third, which is the order invoke reads them back
        // for KitchenSectionTitle.
        this.third = modifier;
        this.second = text;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public LabelledContent(int index, StepInput step, Function1 onChange, Function0 onRemove, int flags2) {
        this.kind = 1;
        // For a step card, flags holds the step index and flags2 holds the changed bits. So index
        // 2 is passed as StepCard's first argument.
        this.flags = index;
        this.first = step;
        this.second = onChange;
        this.third = onRemove;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = (Integer) changed;
        if (kind == 0) {
            KitchenComponents.KitchenSectionTitle(
                    (String) this.first,
                    (Modifier) this.third,
                    (String) this.second,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                    flags2);

            return Unit.INSTANCE;
        }

        else {
            // Bit 0 is set on flags2 here, not on flags, because flags carries the index in this
            // shape.
            RecipeEditScreen.StepCard(
                this.flags,
                (StepInput) this.first,
                (Function1) this.second,
                (Function0) this.third,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));

        return Unit.INSTANCE;
    }
    }
}
