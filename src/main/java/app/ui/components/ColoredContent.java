package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Re-runs KitchenCard with the captured arguments.
 */
public final class ColoredContent implements Function2 {

    public final Modifier modifier;

    public final boolean enabled;

    public final long elevation;

    public final ComposableLambda content;

    public final int flags;

    public final int flags2;

    /**
     * Despite the names, mask is stored as flags and kind as flags2. Neither selects a branch.
     */
    public ColoredContent(Modifier modifier, boolean enabled, long elevation, ComposableLambda content, int mask, int kind) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.content = content;
        this.flags = mask;
        this.flags2 = kind;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = (Integer) changed;
        // flags gets the force bit. flags2 is passed through as given.
        KitchenComponents.KitchenCard(
                this.modifier,
                this.enabled,
                this.elevation,
                this.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                this.flags2);

        return Unit.INSTANCE;
    }

}
