/*
 * Singleton Compose body that draws the Search icon without a content description, tinted in the
 * theme's primary color, registered as searchIconLambda under key -1440901969.
 */
package app.home;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
  public static final SearchIconContent instance = new SearchIconContent();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int intValue = ((Number) obj2).intValue();
    // Skips only when both conditions hold: flag bits 0 and 1 equal 2, and the composer is
    // skipping. Otherwise, as with flags 0, it draws the icon and traces if tracing is on.
    if ((intValue & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1440901969, intValue, -1,
            "com.fenvirix.plan.ui.home.ComposableSingletons$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:140)");
      }
      // The primary color is read from the color scheme through this composer.
      IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
