/*
 * Implements eight Compose content lambdas, kinds 0 through 6 plus a default, that all share one
 * MutableState. Kinds 0, 2 and the default emit a TextButton whose onClick is a remembered
 * SetStateAction, and kind 6 emits a floating action button the same way. Kinds 1, 3, 4 and 5 read
 * the state as a Boolean to draw the trailing icon of an exposed dropdown menu. Every branch skips
 * its body when the changed flags allow it, and otherwise wraps the body in trace events while
 * tracing is on.
 */
package app.home;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.recipe.ui.AddRecipeComposables;
import shopping.ShoppingTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content lambdas that capture a single MutableState, selected by kind.
public final class ScreenComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 through 6 each have their own branch, and any other value
     * takes the default dismiss-button branch.
     */
    public final int kind;
    /**
     * Kinds 1, 3, 4 and 5 cast this state's value to Boolean, so it must hold one there; the other
     * kinds only hand it to a SetStateAction.
     */
    public final MutableState state;

    public ScreenComposeLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer_p, Object changed_p) {
        Composer composer = (Composer) composer_p;
        int changed = ((Number) changed_p).intValue();
        switch (kind) {
        case 0: {
            // The low two bits of changed equal 2 only when the caller reports no change; only
            // then, and only while the composer is skipping, is the body replaced by
            // skipToGroupEnd.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                // A trace start runs only while a trace is recording, and it is matched by the
                // traceEventEnd after the body.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1134583234, changed, -1,
                            "com.fenvirix.plan.ui.home.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:254)");
                }
                // The replace group gives the remembered handler its own slot; it must close
                // before TextButton is emitted.
                composer.startReplaceGroup(-865682947);
                Object it = composer.rememberedValue();
                // The handler is built only when the slot is empty, with no changed() check, so
                // later recompositions reuse the SetStateAction made on the first pass along with
                // the state it captured then.
                if (it == Composer.Companion.getEmpty()) {
                    it = new SetStateAction(1, state);
                    composer.updateRememberedValue(it);
                }
                Function0 onDismiss = (Function0) it;
                composer.endReplaceGroup();
                // The label content is a shared singleton; only onClick comes from this instance.
                ButtonKt.TextButton(
                        onDismiss,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletons.dismissButtonContent,
                        composer,
                        805306374,
                        510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2079479610, changed, -1,
                            "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddRecipeScreen.kt:138)");
                }
                ExposedDropdownMenuDefaults defaults = ExposedDropdownMenuDefaults.INSTANCE;
                // Reading the value during composition subscribes this lambda to the state, so the
                // icon is redrawn when the menu opens or closes.
                boolean isExpanded = ((Boolean) state.getValue()).booleanValue();
                int stable = ExposedDropdownMenuDefaults.$stable;
                defaults.TrailingIcon(isExpanded, null, composer, stable << 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(202698804, changed, -1,
                            "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous> (AddRecipeScreen.kt:289)");
                }
                composer.startReplaceGroup(926548844);
                Object it = composer.rememberedValue();
                if (it == Composer.Companion.getEmpty()) {
                    // Same remember pattern as kind 0, but it builds SetStateAction kind 7 for
                    // this dismiss button.
                    it = new SetStateAction(7, state);
                    composer.updateRememberedValue(it);
                }
                Function0 onDismiss = (Function0) it;
                composer.endReplaceGroup();
                // The label comes from AddRecipeComposables and is cast to Function3, the type of
                // TextButton's content parameter.
                ButtonKt.TextButton(
                        onDismiss,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        (Function3) AddRecipeComposables.addRecipeCancelLabel,
                        composer,
                        805306374,
                        510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-377047650, changed, -1,
                            "com.fenvirix.plan.ui.recipe.StepInputCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddRecipeScreen.kt:347)");
                }
                ExposedDropdownMenuDefaults defaults = ExposedDropdownMenuDefaults.INSTANCE;
                // Same trailing icon as kind 1, drawn for another dropdown; the state must hold a
                // Boolean here as well.
                boolean isExpanded = ((Boolean) state.getValue()).booleanValue();
                int stable = ExposedDropdownMenuDefaults.$stable;
                defaults.TrailingIcon(isExpanded, null, composer, stable << 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 4: {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(447449012, changed, -1,
                            "com.fenvirix.plan.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:134)");
                }
                ExposedDropdownMenuDefaults defaults = ExposedDropdownMenuDefaults.INSTANCE;
                // Same Boolean read as kinds 1 and 3; a non-Boolean value fails the cast.
                boolean isExpanded = ((Boolean) state.getValue()).booleanValue();
                int stable = ExposedDropdownMenuDefaults.$stable;
                defaults.TrailingIcon(isExpanded, null, composer, stable << 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 5: {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1590808341, changed, -1,
                            "com.fenvirix.plan.ui.settings.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:165)");
                }
                ExposedDropdownMenuDefaults defaults = ExposedDropdownMenuDefaults.INSTANCE;
                // Identical to kind 4 apart from the trace key and label; both read the same
                // shared state when built with it.
                boolean isExpanded = ((Boolean) state.getValue()).booleanValue();
                int stable = ExposedDropdownMenuDefaults.$stable;
                defaults.TrailingIcon(isExpanded, null, composer, stable << 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 6: {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1089433167, changed, -1,
                            "com.fenvirix.plan.ui.shopping.ShoppingScreen.<anonymous> (ShoppingScreen.kt:74)");
                }
                composer.startReplaceGroup(-673711365);
                Object it = composer.rememberedValue();
                if (it == Composer.Companion.getEmpty()) {
                    // SetStateAction kind 18 is remembered once and becomes onClick of the
                    // floating action button.
                    it = new SetStateAction(18, state);
                    composer.updateRememberedValue(it);
                }
                Function0 onAdd = (Function0) it;
                composer.endReplaceGroup();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                // The container uses primary and the content uses onPrimary, both taken from the
                // current color scheme during composition, so a theme change applies on the next
                // recomposition.
                long primary = theme.getColorScheme(composer, stable).getPrimary_0d7_KjU();
                FloatingActionButtonKt.FloatingActionButton_X_z6DiA(
                        onAdd,
                        null,
                        null,
                        primary,
                        theme.getColorScheme(composer, stable).getOnPrimary_0d7_KjU(),
                        null,
                        null,
                        ShoppingTexts.fabContent,
                        composer,
                        12582918,
                        102);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-277941710, changed, -1,
                            "com.fenvirix.plan.ui.shopping.ShoppingScreen.<anonymous> (ShoppingScreen.kt:132)");
                }
                composer.startReplaceGroup(-673639106);
                Object it = composer.rememberedValue();
                if (it == Composer.Companion.getEmpty()) {
                    // Every kind above 6 reaches this branch, which remembers SetStateAction kind
                    // 19 for its dismiss button.
                    it = new SetStateAction(19, state);
                    composer.updateRememberedValue(it);
                }
                Function0 onDismiss = (Function0) it;
                composer.endReplaceGroup();
                ButtonKt.TextButton(
                        onDismiss,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ShoppingTexts.textButtonContent,
                        composer,
                        805306374,
                        510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
