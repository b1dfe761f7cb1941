/*
 * Supplies small pieces of Compose content that several screens use as slots: text buttons, a
 * floating action button and dropdown trailing icons. Each instance is bound to a kind and a
 * MutableState. When Compose invokes it with a Composer and a changed-flags int, the switch on
 * kind picks which piece to emit. The button kinds remember a StateLambda built from the same
 * state, so the click handler works on the state this object holds. The icon kinds read that state
 * as a Boolean to draw the arrow expanded or collapsed.
 */
package app.ui.lambdas;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content for several screens; kind selects which one is drawn.
public final class ScreenLambda implements Function2 {
  /**
   * Fixed at construction. Values 0 to 6 select their own case, and any other value, negatives
   * included, takes the default branch.
   */
  public final int kind;
  /**
   * In kinds 1 to 5 the value must be a non-null Boolean, or the cast and unboxing in invoke
   * throw. In the button kinds it is only handed on to the remembered click handler.
   */
  public final MutableState state;

  public ScreenLambda(int kind, MutableState state) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // Every branch follows the same protocol: skip the whole group when allowed, otherwise emit
    // content between optional trace events, and always return Unit.
    switch (kind) {
      case 0: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        // The group is skipped only when both conditions hold: the low two bits of the changed
        // flags equal 2 and the composer reports it is skipping. Then skipToGroupEnd keeps the
        // previously emitted content instead of running this body again.
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          // Tracing calls run only while a trace is in progress, and each traceEventStart is
          // matched by the traceEventEnd below.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1134583234, i, -1,
                    "com.fenvirix.plan.ui.home.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:254)");
          }
          // This replace group brackets the remember lookup, and its key differs in each branch so
          // the slots don't collide. Start and end must stay paired, or slot positions drift
          // between recompositions.
          composer.startReplaceGroup(-865682947);
          Object it = composer.rememberedValue();
          // On first composition the slot holds the empty marker, so the handler is created and
          // stored. Later recompositions reuse that same instance, which keeps onClick stable and
          // keeps the state it was created with.
          if (it == Composer.Companion.getEmpty()) {
            it = new StateLambda(1, state);
            composer.updateRememberedValue(it);
          }
          Function0 onClick = (Function0) it;
          composer.endReplaceGroup();
          // The button's label comes from a shared singleton lambda. The trailing integers are
          // passed through to TextButton as its flag arguments.
          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, HomeScreenSingletons.textButtonContent, composer, 805306374, 510);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2079479610, i, -1,
                    "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddRecipeScreen.kt:138)");
          }
          // The state is read on every recomposition, so flipping the Boolean redraws the trailing
          // arrow in its expanded or collapsed form.
          ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean)state.getValue()).booleanValue(), null, composer, ExposedDropdownMenuDefaults.$stable << 6,  2);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(202698804, i, -1,
                    "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous> (AddRecipeScreen.kt:289)");
          }
          composer.startReplaceGroup(926548844);
          Object it = composer.rememberedValue();
          if (it == Composer.Companion.getEmpty()) {
            // Same remember pattern as kind 0, but the handler is built with StateLambda kind 7.
            it = new StateLambda(7, state);
            composer.updateRememberedValue(it);
          }
          Function0 onClick = (Function0) it;
          composer.endReplaceGroup();
          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, app.ui.recipe.AddRecipeSingletons.textButtonContent, composer, 805306374, 510);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-377047650, i, -1,
                    "com.fenvirix.plan.ui.recipe.StepInputCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddRecipeScreen.kt:347)");
          }
          // Same trailing icon as kind 1, driven by this instance's Boolean state.
          ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean)state.getValue()).booleanValue(), null, composer, ExposedDropdownMenuDefaults.$stable << 6,  2);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
      case 4: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(447449012, i, -1,
                    "com.fenvirix.plan.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:129)");
          }
          // Same trailing icon as kind 1, driven by this instance's Boolean state.
          ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean)state.getValue()).booleanValue(), null, composer, ExposedDropdownMenuDefaults.$stable << 6,  2);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
      case 5: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1590808341, i, -1,
                    "com.fenvirix.plan.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:160)");
          }
          // Same trailing icon as kind 1, driven by this instance's Boolean state.
          ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean)state.getValue()).booleanValue(), null, composer, ExposedDropdownMenuDefaults.$stable << 6,  2);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
      case 6: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1089433167, i, -1,
                    "com.fenvirix.plan.ui.shopping.ShoppingScreen.<anonymous> (ShoppingScreen.kt:74)");
          }
          composer.startReplaceGroup(-673711365);
          Object it = composer.rememberedValue();
          if (it == Composer.Companion.getEmpty()) {
            // The handler uses StateLambda kind 18 and is remembered only on first composition.
            it = new StateLambda(18, state);
            composer.updateRememberedValue(it);
          }
          Function0 onClick = (Function0) it;
          composer.endReplaceGroup();
          // The container and content colours are read from the current theme's primary and
          // onPrimary on every composition, so the button follows theme changes.
          FloatingActionButtonKt.FloatingActionButton_X_z6DiA(onClick, null, null, MaterialTheme.INSTANCE.getColorScheme(composer,  MaterialTheme.$stable).getPrimary_0d7_KjU(), MaterialTheme.INSTANCE.getColorScheme(composer,  MaterialTheme.$stable).getOnPrimary_0d7_KjU(), null, null, app.ui.shopping.ShoppingSingletons.fabContent, composer, 12582918, 102);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p0;
        int i = ((Number) p1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        }
        else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-277941710, i, -1,
                    "com.fenvirix.plan.ui.shopping.ShoppingScreen.<anonymous> (ShoppingScreen.kt:132)");
          }
          composer.startReplaceGroup(-673639106);
          Object it = composer.rememberedValue();
          if (it == Composer.Companion.getEmpty()) {
            // The handler uses StateLambda kind 19, remembered once under its own group key.
            it = new StateLambda(19, state);
            composer.updateRememberedValue(it);
          }
          Function0 onClick = (Function0) it;
          composer.endReplaceGroup();
          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, app.ui.shopping.ShoppingSingletons.textButtonContent, composer, 805306374, 510);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
