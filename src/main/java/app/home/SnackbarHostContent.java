/*
 * Compose body that renders a SnackbarHost for one shared SnackbarHostState, so messages shown
 * through that state appear where this lambda is placed. The kind only picks the trace key and
 * label: kind 0 traces under -1365834628, and any other kind under -2053526231. Both branches
 * otherwise draw the same host.
 */
package app.home;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
  public final int kind;
  public final SnackbarHostState snackbarState;

  /**
   * Arguments come in as state then kind, the reverse of the field order.
   */
  public SnackbarHostContent(SnackbarHostState snackbarHostState, int kind) {
    this.kind = kind;
    this.snackbarState = snackbarHostState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Draws unless the low two flag bits equal 2 while the composer skips. For example, flags
        // 2 on a skipping composer go to skipToGroupEnd, while flags 3 draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1365834628, intValue, -1,
                "com.fenvirix.plan.ui.home.HomeScreen.<anonymous> (HomeScreen.kt:118)");
          }
          SnackbarHostKt.SnackbarHost(this.snackbarState, null, null, composer, 6, 6);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Number) obj2).intValue();
        // Applies the same test as kind 0 to this branch's own flags.
        if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2053526231, intValue2, -1,
                "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous> (AddRecipeScreen.kt:102)");
          }
          SnackbarHostKt.SnackbarHost(this.snackbarState, null, null, composer2, 6, 6);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
