/*
 * Holds the text, modifier, color, icon string and flag values of one KitchenChip call. It replays
 * that call when invoked with a Composer and changed bits, passing everything unchanged except the
 * flags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelContent implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final long color;

    public final String icon;

    public final int flags;

    public final int flags2;

    public LabelContent(String text, Modifier modifier, long color, String icon, int flags, int flags2) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.icon = icon;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = (Integer) changed;

        // flags gets bit 0 set before updateChangedFlags, while flags2 goes through as given.
        KitchenComponents.KitchenChip(text, modifier, color, icon, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
        return Unit.INSTANCE;
    }
}
