/*
 * Re-enters a top-level screen composable with a captured view model and saved change flags: kind
 * 0 runs the settings screen, and any other kind runs the shopping screen.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import shopping.ShoppingScreenKt;
import shopping.ShoppingViewModel;

public final class ContentRecomposer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ViewModel target;
    public final int changedFlags;

    public ContentRecomposer(final ViewModel target, final int changedFlags, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        final Composer composer = (Composer) p1;

        final Object target;
        switch (kind) {
            default:
                // Here the target must be a ShoppingViewModel, and under kind 0 a
                // SettingsViewModel, or the cast throws.
                target = this.target;
                // The saved flags get their lowest bit set and pass through updateChangedFlags, so
                // the re-run uses the original call's flags and ignores p2.
                ShoppingScreenKt.ShoppingScreen((ShoppingViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 0: {
                target = this.target;
                SettingsScreenKt.SettingsScreen((SettingsViewModel) target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
