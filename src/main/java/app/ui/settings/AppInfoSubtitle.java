/*
 * Builds the subtitle for the app-info row from the installed package's version name, then passes
 * it with the default Info icon to SettingsItems.appInfoItem. The version is looked up through the
 * host's Context on every composition that is not skipped. If any exception is thrown during the
 * lookup, a fixed fallback string is used in its place.
 */
package app.ui.settings;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppInfoSubtitle implements Function2 {
  /**
   * Supplies the Context used for the package lookup. It is read on each invocation, not cached.
   */
  public final SettingsHost host;

  public AppInfoSubtitle(SettingsHost host) {
    super();
    this.host = host;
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
        ComposerKt.traceEventStart(870038927, i, -1,
                "com.fenvirix.plan.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:226)");
      }
      Context context = this.host.context;
      String defaultSubtitle = "料理计划";
      String subtitle;
      try {
        // The package's own name is looked up with flags 0, and only versionName is used from the
        // result.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        String versionName = info.versionName;
        // versionName can be null, and then ? stands in for it. For example, a version of 1.2
        // gives v1.2 followed by the tagline, and a null version gives v? followed by the same
        // tagline.
        if (versionName == null) {
          versionName = "?";
        }
        subtitle = "v" + versionName + " · 让做饭像任务一样简单";
      }
      catch (Exception unused) {
        // Fall back to the app name when the version can't be read
        subtitle = defaultSubtitle;
      }
      // Only the subtitle changes between the success and fallback paths; the icon is always the
      // default Info icon.
      SettingsItems.appInfoItem(subtitle, InfoKt.getInfo(Icons.INSTANCE.getDefault()), composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
