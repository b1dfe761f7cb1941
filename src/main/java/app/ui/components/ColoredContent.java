/*
 * Captures the modifier, elevation flag, container color, content lambda and two flag values of
 * one KitchenCard call, then replays that call when invoked with a Composer and a changed-bits
 * value. invoke unpacks the Composer, forwards the stored fields as they are and returns Unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ColoredContent implements Function2 {

    public final Modifier modifier;

    public final boolean elevated;

    public final long containerColor;

    public final ComposableLambda content;

    public final int flags;

    public final int flags2;

    public ColoredContent(Modifier modifier, boolean elevated, long containerColor, ComposableLambda content, int flags, int flags2) {
        this.modifier = modifier;
        this.elevated = elevated;
        this.containerColor = containerColor;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = (Integer) changed;
        // flags gets bit 0 set before it goes through updateChangedFlags, so a stored 4 is passed
        // as updateChangedFlags(5). flags2 goes through as is.
        KitchenComponents.KitchenCard(
                this.modifier,
                this.elevated,
                this.containerColor,
                this.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                this.flags2);

        return Unit.INSTANCE;
    }

}
