/*
 * Restartable Compose body that replays one of two composable calls with captured arguments. The
 * kind set by the constructor picks the target: kind 0 re-runs RecipeCard, and any other kind
 * re-runs recipeList. The shared fields change meaning with kind, so each constructor stores its
 * arguments exactly where invoke later casts them back.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenvirix.plan.data.local.RecipeEntity;

import plan.PlanScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
  public final int kind;
  public final Object data;
  public final Function0 onAction;
  public final Object title;
  public final Object tags;
  public final Function callback;
  public final int changed;

  public ComposeWrapper(RecipeEntity recipe, Function0 onClick, Function0 onEdit, Function0 onDelete, Function0 onToggleFavorite, int changed) {
    this.kind = 0;
    this.data = recipe;
    this.onAction = onClick;
    // Here title and tags hold the edit and delete callbacks, matching the Function0 casts in the
    // kind 0 branch of invoke.
    this.title = onEdit;
    this.tags = onDelete;
    this.callback = onToggleFavorite;
    this.changed = changed;
  }

  /**
   * callback is typed Function so it can hold either a Function0 or this Function1.
   */
  public ComposeWrapper(List recipes, String title, Set selectedIds, kotlin.jvm.functions.Function1 onSelect, Function0 onDismiss, int changed) {
    this.kind = 1;
    this.data = recipes;
    this.title = title;
    this.tags = selectedIds;
    this.callback = onSelect;
    this.onAction = onDismiss;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the captured flags (for example, 4 becomes 5) before updateChangedFlags
        // adjusts them for the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.RecipeCard((RecipeEntity) this.data, this.onAction, (Function0) this.title, (Function0) this.tags, (Function0) this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order matches recipeList: recipes, title string, selected id set, selection
        // callback, then the dismiss callback kept in onAction.
        PlanScreenKt.recipeList((List) this.data, (String) this.title, (Set) this.tags, (kotlin.jvm.functions.Function1) this.callback, this.onAction, composer2, updateChangedFlags2);
        return Unit.INSTANCE;
    }
  }
}
