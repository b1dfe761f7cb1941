/*
 * Re-runs the SettingItem composable with the title, icon, enabled flag, click handler and change
 * flags captured from the original call.
 */
package app.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingItemRecomposer implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final ImageVector icon;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    public SettingItemRecomposer(final String title, final ImageVector icon, final boolean enabled, final kotlin.jvm.functions.Function0 onClick, final int changedFlags) {
        super();
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the composer comes from the arguments; the flags are the saved ones with the lowest
        // bit set, passed through updateChangedFlags, and p2 is ignored.
        SettingsScreenKt.SettingItem(this.title, this.icon, this.enabled, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
