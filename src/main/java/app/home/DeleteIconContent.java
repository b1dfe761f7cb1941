/*
 * Singleton Compose body that draws the Delete icon without a content description, tinted in the
 * theme's error color; HomeComposables registers it under key 1221716413.
 */
package app.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteIconContent implements Function2 {
  public static final DeleteIconContent instance = new DeleteIconContent();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // Flags whose low two bits are 2, such as 2 or 10, let a skipping composer jump past the icon.
    // Flags 0, 1 or 3 always draw it.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1221716413, intValue, -1,
            "com.fenvirix.plan.ui.home.ComposableSingletons$HomeScreenKt.lambda-15.<anonymous> (HomeScreen.kt:403)");
      }
      // The error color comes from MaterialTheme's color scheme, read through this composer.
      IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getError_0d7_KjU(), composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
