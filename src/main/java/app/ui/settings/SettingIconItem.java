/*
 * Draws a caller-supplied vector icon tinted with the theme's primary colour and padded 8 dp on
 * each side, as the leading slot of a setting row. The colour is read from MaterialTheme at each
 * composition, so it tracks theme changes.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingIconItem implements Function2 {
  /**
   * Set once in the constructor and drawn unchanged on every composition.
   */
  public final ImageVector icon;

  public SettingIconItem(ImageVector icon) {
    super();
    this.icon = icon;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    int i = ((Number) p1).intValue();
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2010338028, i, -1,
                "com.fenvirix.plan.ui.settings.SettingItem.<anonymous>.<anonymous> (SettingsScreen.kt:330)");
      }
      // The colour is looked up inside composition, so the icon is recomposed with the new tint
      // whenever the theme's primary colour changes.
      long tint = MaterialTheme.INSTANCE.getColorScheme(composer,  MaterialTheme.$stable).getPrimary_0d7_KjU();
      // The same inset applies to all four sides. At 8 dp a side, the icon's footprint grows by 16
      // dp in both width and height.
      Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8));
      IconKt.Icon_ww6aTOc(this.icon, null, modifier, tint, composer, 432, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
