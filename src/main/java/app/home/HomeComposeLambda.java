/*
 * Provides the bodies of four Compose content lambdas, chosen by kind, each called with a Composer
 * and the changed flags and returning Unit. Kind 0 draws a tonal button that calls
 * HomeViewModel.generateRecipeFromSearch. Kind 1 draws a text button whose click runs a remembered
 * HomeActions. Kind 2 draws a KitchenTopBar with a count subtitle and a back button. Any other
 * kind draws the recipe detail top bar from a State that may hold null. Every branch skips its
 * body when the changed flags and composer allow it, and otherwise brackets the body with trace
 * events while tracing is on.
 */
package app.home;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.fenvirix.plan.data.local.RecipeEntity;

import app.recipe.ui.CookingSessionViewModel;
import app.ui.components.KitchenComponents;
import app.ui.compose2.ScreenLambda;
import component.ComposeLambdaFunction;
import references.BoundMethodReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import java.util.ArrayList;

// Composable content lambdas of the home, meal plan detail and recipe detail screens,
// selected by kind.
@SuppressWarnings("unchecked")
public final class HomeComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke; the three-argument constructor always sets 3, which falls into
     * the default branch.
     */
    public final int kind;
    /**
     * Holds the search query State for kind 0, the selected RecipeEntity for kind 1, the list
     * whose size is shown for kind 2, and the State of the recipe for kind 3.
     */
    public final Object state;
    /**
     * Holds the HomeViewModel for kinds 0 and 1, the top bar title for kind 2, and the back action
     * for kind 3.
     */
    public final Object owner;
    /**
     * Holds the generating-flag State for kind 0, the MutableState passed into HomeActions for
     * kind 1, the back action for kind 2, and the CookingSessionViewModel for kind 3.
     */
    public final Object extra;

    // (recipeState, action, session) -> RecipeDetailScreen top bar.
    public HomeComposeLambda(State state, Function0 action, CookingSessionViewModel session) {
        this.kind = 3;
        this.state = state;
        this.owner = action;
        this.extra = session;
    }

    /**
     * The meaning of owner, state and extra depends on kind. Kind 0 takes the view model, the
     * search query state and the generating flag state. Kind 1 takes the view model, the selected
     * recipe and a MutableState. Kind 2 takes the title string, the list and the back action.
     */
    public HomeComposeLambda(Object owner, Object state, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer_p, Object changed_p) {
        Composer composer = (Composer) composer_p;
        int changed = ((Number) changed_p).intValue();
        switch (kind) {
        case 0: {
            // The low two bits of changed equal 2 only when the caller reports no parameter
            // change; only then, and only while the composer is skipping, is the whole body
            // replaced by skipToGroupEnd.
            if (((changed & 3) != 2) || !composer.getSkipping()) {
                // A trace start runs only while tracing is on, and it is matched by the
                // traceEventEnd after the body.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            2026649615,
                            changed,
                            -1,
                            "com.fenvirix.plan.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:176)");
                }
                State searchQuery = (State) state;
                // The button is only shown for a non-blank search query.
                if (!StringsKt.isBlank((String) searchQuery.getValue())) {
                    // The replace group gives the remembered method reference its own slot inside
                    // this conditional block; it must be closed before the button is emitted, or
                    // the group structure would be unbalanced.
                    composer.startReplaceGroup(1958608994);
                    HomeViewModel viewModel = (HomeViewModel) owner;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object it = composer.rememberedValue();
                    // The cached method reference is reused unless the view model instance changed
                    // or no value was remembered yet, so the button receives the same onClick
                    // object across recompositions.
                    if (changedInstance || it == Composer.Companion.getEmpty()) {
                        BoundMethodReference reference = new BoundMethodReference(0, viewModel, HomeViewModel.class,
                                "generateRecipeFromSearch", "generateRecipeFromSearch()V", 0, 2);
                        composer.updateRememberedValue(reference);
                        it = reference;
                    }
                    KFunction generate = (KFunction) it;
                    composer.endReplaceGroup();
                    State isGenerating = (State) extra;
                    // The button is enabled only while the generating flag is false. Its content
                    // is built from both the generating flag and the query states.
                    ButtonKt.FilledTonalButton(
                            (Function0) generate,
                            null,
                            !((Boolean) isGenerating.getValue()).booleanValue(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            AutoAwesomeButtonContentKt.autoAwesomeButtonContent(isGenerating, searchQuery),
                            composer,
                            805306368,
                            506);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            if (((changed & 3) != 2) || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1011301568,
                            changed,
                            -1,
                            "com.fenvirix.plan.ui.home.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:250)");
                }
                composer.startReplaceGroup(-865690016);
                HomeViewModel viewModel = (HomeViewModel) owner;
                boolean changedInstance = composer.changedInstance(viewModel);
                RecipeEntity selectedRecipe = (RecipeEntity) state;
                // Both the view model and the selected recipe are captured in the handler, so a
                // change in either one rebuilds it; the MutableState in extra is not part of this
                // check.
                boolean invalid = changedInstance | composer.changed(selectedRecipe);
                Object it = composer.rememberedValue();
                if (invalid || it == Composer.Companion.getEmpty()) {
                    it = new HomeActions(viewModel, selectedRecipe, (MutableState) extra, 0);
                    composer.updateRememberedValue(it);
                }
                Function0 onDelete = (Function0) it;
                composer.endReplaceGroup();
                ButtonKt.TextButton(
                        onDelete,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableSingletons.confirmButtonContent,
                        composer,
                        805306368,
                        510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            if (((changed & 3) != 2) || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            204251641,
                            changed,
                            -1,
                            "com.fenvirix.plan.ui.plan.MealPlanDetailScreen.<anonymous> (MealPlanDetailScreen.kt:70)");
                }
                // The subtitle is the list size followed by a fixed label, so a list of 3 gives "3
                // 道菜".
                String cookableCount = ((ArrayList) state).size() + " 道菜";
                // rememberComposableLambda with a fixed key keeps one lambda instance across
                // recompositions; that lambda wraps ScreenLambda kind 4 with the back action.
                ComposableLambda backButton = ComposableLambdaKt.rememberComposableLambda(
                        2059019333,
                        true,
                        new ScreenLambda(4, (Function0) extra),
                        composer,
                        54);
                KitchenComponents.KitchenTopBar(
                        (String) owner,
                        cookableCount,
                        null,
                        backButton,
                        null,
                        composer,
                        3072,
                        20);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            if (((changed & 3) != 2) || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            394219887,
                            changed,
                            -1,
                            "com.fenvirix.plan.ui.recipe.RecipeDetailScreen.<anonymous> (RecipeDetailScreen.kt:85)");
                }
                State recipeState = (State) state;
                // The State is read separately for the title and for the subtitle, and each read
                // falls back on its own when the recipe is null.
                RecipeEntity recipeForTitle = (RecipeEntity) recipeState.getValue();
                String title = recipeForTitle == null ? null : recipeForTitle.getName();
                // The fixed title is used when either the recipe or its name is null.
                if (title == null) title = "菜谱详情";

                RecipeEntity recipeForSubtitle = (RecipeEntity) recipeState.getValue();
                String subtitle = recipeForSubtitle == null ? null : recipeForSubtitle.getCategory();
                // The subtitle falls back the same way when there is no recipe or no category.
                if (subtitle == null) subtitle = "准备下厨";

                // The navigation slot gets ScreenLambda kind 6 with the back action from owner,
                // and the actions slot gets ComposeLambdaFunction kind 4 with the session and
                // recipe state.
                KitchenComponents.KitchenTopBar(
                        title,
                        subtitle,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                                1364131259,
                                true,
                                new ScreenLambda(6, (Function0) owner),
                                composer,
                                54),
                        ComposableLambdaKt.rememberComposableLambda(
                                -787351876,
                                true,
                                new ComposeLambdaFunction(4, (CookingSessionViewModel) extra, recipeState),
                                composer,
                                54),
                        composer,
                        27648,
                        4);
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
