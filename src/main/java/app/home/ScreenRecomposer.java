package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes HomeScreen with the captured arguments when the composer restarts this scope.
 */
public final class ScreenRecomposer implements Function2 {
  public final kotlin.jvm.functions.Function1 onRecipeClick;
  public final kotlin.jvm.functions.Function1 onEditRecipe;
  public final Function0 onOpenGuide;
  public final HomeViewModel viewModel;
  public final int changedFlags;

  public ScreenRecomposer(kotlin.jvm.functions.Function1 onRecipeClick, kotlin.jvm.functions.Function1 onEditRecipe, Function0 onOpenGuide, HomeViewModel viewModel, int changedFlags) {
    this.onRecipeClick = onRecipeClick;
    this.onEditRecipe = onEditRecipe;
    this.onOpenGuide = onOpenGuide;
    this.viewModel = viewModel;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // OR-ing 1 sets the force bit, so HomeScreen runs again instead of skipping on the restart.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    HomeScreenKt.HomeScreen(this.onRecipeClick, this.onEditRecipe, this.onOpenGuide, this.viewModel, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
