/*
 * Singleton Compose body that draws the Edit icon with no content description and no explicit tint
 * (0L), registered under key 218983430 in HomeComposables.
 */
package app.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditIconContent implements Function2 {
  public static final EditIconContent instance = new EditIconContent();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // When the low two flag bits equal 2 and the composer is skipping, the icon is not emitted.
    // For example, flags 6 qualifies to skip, while flags 7 gives 3 and draws.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(218983430, intValue, -1,
            "com.fenvirix.plan.ui.home.ComposableSingletons$HomeScreenKt.lambda-13.<anonymous> (HomeScreen.kt:398)");
      }
      IconKt.Icon_ww6aTOc(EditKt.getEdit(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
