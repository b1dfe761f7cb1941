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

/**
 * kind is fixed by the constructor and decides how the Object fields are cast: kind 0 holds a
 * recipe and four Function0 values, kind 1 a list, String, Set and value callback.
 */
public final class ComposeWrapper implements Function2 {
  public final int kind;
  public final Object data;
  public final Function0 onAction;
  public final Object title;
  public final Object tags;
  public final Function callback;
  public final int changed;

  public ComposeWrapper(RecipeEntity recipeEntity, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, int i) {
    this.kind = 0;
    this.data = recipeEntity;
    this.onAction = actionCallback;
    this.title = actionCallback2;
    this.tags = actionCallback3;
    this.callback = actionCallback4;
    this.changed = i;
  }

  /**
   * callback is typed Function so it can hold either a Function0 or this Function1.
   */
  public ComposeWrapper(List list, String str, Set set, kotlin.jvm.functions.Function1 valueCallback, Function0 actionCallback, int i) {
    this.kind = 1;
    this.data = list;
    this.title = str;
    this.tags = set;
    this.callback = valueCallback;
    this.onAction = actionCallback;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The | 1 forces the restarted call to run instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.recipeCard((RecipeEntity) this.data, this.onAction, (Function0) this.title, (Function0) this.tags, (Function0) this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
      // Every kind other than 0 takes this branch.
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlanScreenKt.recipeList((List) this.data, (String) this.title, (Set) this.tags, (kotlin.jvm.functions.Function1) this.callback, this.onAction, composer2, updateChangedFlags2);
        return Unit.INSTANCE;
    }
  }
}
