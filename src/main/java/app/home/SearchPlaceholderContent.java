/*
 * Singleton Compose body that shows a fixed placeholder text, registered as
 * searchPlaceholderLambda under key -1365063408.
 */
package app.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchPlaceholderContent implements Function2 {
  public static final SearchPlaceholderContent instance = new SearchPlaceholderContent();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // Flags 2 or 6 on a skipping composer leave the text out. Flags whose low bits are 0, 1 or 3
    // redraw it.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1365063408, intValue, -1,
            "com.fenvirix.plan.ui.home.ComposableSingletons$HomeScreenKt.lambda-3.<anonymous> (HomeScreen.kt:134)");
      }
      // Apart from the text, only overflow and a few trailing arguments are set. The ellipsis
      // overflow truncates the placeholder when it does not fit.
      TextKt.Text__4IGK_g("搜索菜名、分类或简介", null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 6, 3120, 120830);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
