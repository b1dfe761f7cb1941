/*
 * Singleton Compose body that draws the Close icon with a fixed content description, tinted in the
 * theme's onSurfaceVariant color; HomeComposables wraps it under key 492896598.
 */
package app.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearSearchIconContent implements Function2 {
  public static final ClearSearchIconContent instance = new ClearSearchIconContent();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // Only the low two bits of the flags decide skipping. With flags 6 the test gives 2, so a
    // skipping composer jumps to the group end and nothing is drawn.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(492896598, intValue, -1,
            "com.fenvirix.plan.ui.home.ComposableSingletons$HomeScreenKt.lambda-5.<anonymous> (HomeScreen.kt:144)");
      }
      // The tint is looked up through the composer each time the body runs rather than being
      // fixed.
      IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "清空搜索", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
