/*
 * Restart body that re-runs HomeScreenKt.label with the captured text and flags when the composer
 * restarts its scope.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRecomposer implements Function2 {
  public final String text;
  public final int flags;
  public final int changed;

  public TextRecomposer(String str, int i, int i2) {
    this.text = str;
    this.flags = i;
    this.changed = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Bit 0 is set in the stored changed value (for example, 0 becomes 1), while flags passes
    // through unchanged as the earlier argument.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    HomeScreenKt.label(this.text, composer, this.flags, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
