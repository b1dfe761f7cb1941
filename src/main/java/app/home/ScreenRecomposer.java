package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes homeScreen with the captured arguments when the composer restarts this scope.
 */
public final class ScreenRecomposer implements Function2 {
  public final kotlin.jvm.functions.Function1 titleContent;
  public final kotlin.jvm.functions.Function1 bodyContent;
  public final Function0 onDismiss;
  public final HomeViewModel model;
  public final int changedFlags;

  public ScreenRecomposer(kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function1 valueCallback2, Function0 actionCallback, HomeViewModel homeViewModel, int i) {
    this.titleContent = valueCallback;
    this.bodyContent = valueCallback2;
    this.onDismiss = actionCallback;
    this.model = homeViewModel;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // OR-ing 1 sets the force bit, so homeScreen runs again instead of skipping on the restart.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    Function0 actionCallback = this.onDismiss;
    HomeViewModel homeViewModel = this.model;
    HomeScreenKt.homeScreen(this.titleContent, this.bodyContent, actionCallback, homeViewModel, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
