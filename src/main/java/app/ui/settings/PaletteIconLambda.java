/*
 * Draws the default Palette icon from Material icons as a slot, with no content description and no
 * modifier or tint override, and skips when the composer allows it.
 */
package app.ui.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PaletteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaletteIconLambda implements Function2 {
  /**
   * The lambda holds no state, so one shared instance serves every call site.
   */
  public static final PaletteIconLambda INSTANCE = new PaletteIconLambda();

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    int i = ((Number) p1).intValue();
    // When the flags and composer allow skipping, the earlier icon is kept and nothing is redrawn.
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-862352269, i, -1,
                "com.fenvirix.plan.ui.settings.ComposableSingletons$SettingsScreenKt.lambda-3.<anonymous> (SettingsScreen.kt:128)");
      }
      IconKt.Icon_ww6aTOc(PaletteKt.getPalette(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
