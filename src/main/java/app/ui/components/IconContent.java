/*
 * Stores the arguments of either a top bar call or an empty-state call, and replays that call when
 * invoked with a Composer and changed bits. Both shapes share the title, subtitle, modifier,
 * content and two flag fields. The constructor used fixes kind, and invoke branches on kind to
 * cast the shared icon slot back to the right type.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * kind 0 draws KitchenTopBar and kind 1 draws KitchenEmptyState. The icon field holds an Function2 in
 * the first case and an ImageVector in the second.
 */
public final class IconContent implements Function2 {

    public final int kind;

    public final Object icon;

    public final String title;

    public final String subtitle;

    public final Modifier modifier;

    public final Function2 content;

    /**
     * Changed bits of the replayed call. invoke sets bit 0 before passing them through
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int flags;

    /**
     * Passed unchanged as the last argument of either composable.
     */
    public final int flags2;

    /**
     * Sets kind 0. actions goes into the icon field, which invoke casts back to Function2.
     */
    public IconContent(String title, String subtitle, Modifier modifier, Function2 content, Function2 actions, int flags, int flags2) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.icon = actions;
        this.flags = flags;
        this.flags2 = flags2;
    }
    /**
     * Sets kind 1. icon keeps the ImageVector, which KitchenEmptyState receives as its first
     * argument.
     */
    public IconContent(
            ImageVector icon,
            String title,
            String subtitle,
            Modifier modifier,
            Function2 content,
            int flags,
            int flags2) {

        this.kind = 1;
        this.icon = icon;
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
        // Any kind other than 0 takes the else branch; the constructors only ever set 0 or 1.
        if (kind == 0)
            KitchenComponents.KitchenTopBar(this.title, this.subtitle, this.modifier, this.content, (Function2) this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);

        else KitchenComponents.KitchenEmptyState((ImageVector) this.icon, this.title, this.subtitle, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
        return Unit.INSTANCE;
    }
}
