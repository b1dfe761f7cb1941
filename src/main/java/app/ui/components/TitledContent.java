/*
 * Captures the title, subtitle, modifier, content lambda and flag values of one KitchenHero call.
 * It replays that call when invoked with a Composer and changed bits, then returns Unit.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TitledContent implements Function2 {

    public final String title;

    public final String subtitle;

    public final Modifier modifier;

    public final Function2 content;

    public final int flags;

    public final int flags2;

    public TitledContent(String title, String subtitle, Modifier modifier, Function2 content, int flags, int flags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = (Integer) changed;
        // flags gets bit 0 set before updateChangedFlags, so a stored 0 is passed as
        // updateChangedFlags(1). flags2 reaches KitchenHero unchanged.
        KitchenComponents.KitchenHero(
                title,
                subtitle,
                modifier,
                content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                flags2);

        return Unit.INSTANCE;
    }

    }
