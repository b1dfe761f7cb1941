/*
 * Acts as a Compose content lambda: invoke receives a Composer and an integer of change flags, and
 * tag selects one of seven composable bodies. The fields first and second hold the values each
 * body captured, and their types depend on tag. Every body follows the same pattern: a skip check,
 * optional trace events, callbacks remembered in the composition and recreated only when their
 * captured instance changes, and then a call into a UI function. invoke returns Unit on every
 * path.
 */
package component;

import android.content.SharedPreferences;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.common.ConfigHolder;

import descriptors.TaggedAction;

import app.home.HomeComposables;
import app.home.HomeViewModel;

import app.recipe.ui.AddRecipeComposables;
import app.recipe.ui.FavoriteIconLambda;
import app.recipe.ui.CookingSessionViewModel;
import app.recipe.ui.RecipeEditViewModel;

import app.ui.settings.ApiGuideDialogContent;

import shopping.ShoppingTexts;
import shopping.ShoppingViewModel;

import app.ui.onboarding.OnboardingScreen;

import root.AppRoot;

import app.ui.compose2.ScreenLambda;

import app.ui.components.KitchenComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ComposeLambdaFunction implements Function2 {
    // Selects which composable body invoke runs
    public final int tag;
    /**
     * Cast according to tag: SharedPreferences (0), a State of List (1), HomeViewModel (2),
     * RecipeEditViewModel (3), CookingSessionViewModel (4), ConfigHolder (5), or ShoppingViewModel
     * (any other tag). A mismatched type throws ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Cast according to tag: MutableState of Boolean (0), Function0 (1), State of String (2),
     * MutableState (3), State (4), List (5), or MutableState (any other tag).
     */
    public final Object second;

    /**
     * No checks are made here; wrong argument types only surface when invoke runs the body for
     * this tag.
     */
    public ComposeLambdaFunction(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Tags outside 0 to 5, for example 6 or -1, fall through to the default body, which
        // renders the shopping button.
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 carries the change flags as a Number. Only its two lowest bits are tested
                // below.
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits equal 2 and the composer reports
                // skipping. For example, flags 6 give 6 & 3 = 2 and can skip, while flags 1 give 1
                // and always run. skipToGroupEnd keeps the composition slots aligned when nothing
                // is emitted.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Trace events are emitted only while tracing is active, and each start is
                    // paired with the traceEventEnd check below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2062388045, intValue, -1, "com.fenvirix.plan.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:43)");
                    }
                    MutableState mutableState = (MutableState) this.second;
                    // second is a MutableState of Boolean that chooses between OnboardingScreen.Content
                    // and AppRoot.Content. Each branch opens its own replace group with a distinct
                    // key, so switching replaces the slot contents instead of reusing them.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-804471343);
                        // The inner group encloses only the remembered callback, so its slot stays
                        // separate from whatever OnboardingScreen.Content stores.
                        composer.startReplaceGroup(1636619582);
                        SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                        boolean changedInstance = composer.changedInstance(sharedPreferences);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is rebuilt when the SharedPreferences instance changes or
                        // on first composition, when the slot holds the empty marker. Otherwise
                        // the stored instance is reused, so the onboarding screen receives the
                        // same Function0 across recompositions.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            // The callback captures both the preferences and the same MutableState
                            // that chose this branch.
                            rememberedValue = new SwitchingAction(0, sharedPreferences, mutableState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        // The inner group must close before Content is called, or the screen's own
                        // slots would be nested inside the remember group.
                        composer.endReplaceGroup();
                        OnboardingScreen.Content(action, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // A different key from the onboarding branch, so flipping the flag
                        // replaces the slot contents instead of reusing them.
                        composer.startReplaceGroup(-804196373);
                        AppRoot.Content(composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-931329030, intValue2, -1, "com.fenvirix.plan.ui.home.HomeScreen.<anonymous> (HomeScreen.kt:100)");
                    }
                    // The subtitle is built from the current list size; a list of 3 gives "3 道菜谱 ·
                    // 今天想吃什么". The action slot is a remembered composable lambda that wraps
                    // second, the Function0.
                    KitchenComponents.KitchenTopBar("料理计划", ((List) ((State) this.first).getValue()).size() + " 道菜谱 · 今天想吃什么", null, null, ComposableLambdaKt.rememberComposableLambda(897365197, true, new ScreenLambda(2, (Function0) this.second), composer2, 54), composer2, 24582, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1516740530, intValue3, -1, "com.fenvirix.plan.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:142)");
                    }
                    // The button appears only when the text is not blank. Both "" and "  " count
                    // as blank, so neither shows it.
                    String str = (String) ((State) this.second).getValue();
                    if (!StringsKt.isBlank(str)) {
                        // This replace group opens only on the non-blank path, so the remembered
                        // callback exists only while the button is shown.
                        composer3.startReplaceGroup(1262297726);
                        HomeViewModel homeViewModel = (HomeViewModel) this.first;
                        boolean changedInstance2 = composer3.changedInstance(homeViewModel);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // The callback is keyed on the HomeViewModel instance and is recreated
                            // only when that instance changes.
                            rememberedValue2 = new TaggedAction(homeViewModel, 3);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClick2 = (Function0) rememberedValue2;
                        composer3.endReplaceGroup();
                        IconButtonKt.IconButton(onClick2, null, false, null, null, (Function2) HomeComposables.clearSearchIconLambda, composer3, 196608, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(743128310, intValue4, -1, "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous> (AddRecipeScreen.kt:285)");
                    }
                    // Unlike the search case, this group is always entered, because the delete
                    // button is always rendered.
                    composer4.startReplaceGroup(926542022);
                    RecipeEditViewModel recipeEditViewModel = (RecipeEditViewModel) this.first;
                    boolean changedInstance3 = composer4.changedInstance(recipeEditViewModel);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The callback captures the view model together with the MutableState from
                        // second.
                        rememberedValue3 = new SwitchingAction(6, recipeEditViewModel, (MutableState) this.second);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onClick3 = (Function0) rememberedValue3;
                    composer4.endReplaceGroup();
                    // The label comes from a shared composable held in AddRecipeComposables, so no
                    // lambda is created here.
                    ButtonKt.TextButton(onClick3, null, false, null, null, null, null, null, null, (Function3) AddRecipeComposables.addRecipeDeleteLabel, composer4, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-787351876, intValue5, -1, "com.fenvirix.plan.ui.recipe.RecipeDetailScreen.<anonymous>.<anonymous> (RecipeDetailScreen.kt:92)");
                    }
                    composer5.startReplaceGroup(-1032007599);
                    CookingSessionViewModel cookingSessionViewModel = (CookingSessionViewModel) this.first;
                    boolean changedInstance4 = composer5.changedInstance(cookingSessionViewModel);
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // The click callback is keyed on the CookingSessionViewModel instance.
                        rememberedValue4 = new TaggedAction(cookingSessionViewModel, 4);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onClick4 = (Function0) rememberedValue4;
                    composer5.endReplaceGroup();
                    // The icon content is a remembered composable lambda that reads the State from
                    // second, so the icon follows that state while the click callback stays
                    // stable.
                    IconButtonKt.IconButton(onClick4, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1433503271, true, new FavoriteIconLambda((State) this.second), composer5, 54), composer5, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(848213506, intValue6, -1, "com.fenvirix.plan.ui.settings.ApiGuideDialog.<anonymous> (SettingsScreen.kt:437)");
                    }
                    // No callback is remembered here. The dialog content lambda is built from
                    // first and second, a ConfigHolder and a List, and wrapped in a
                    // SelectionContainer.
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1807228635, true, new ApiGuideDialogContent((ConfigHolder) this.first, (List) this.second), composer6, 54), composer6, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            default:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(306829940, intValue7, -1, "com.fenvirix.plan.ui.shopping.ShoppingScreen.<anonymous> (ShoppingScreen.kt:130)");
                    }
                    composer7.startReplaceGroup(-673643432);
                    ShoppingViewModel shoppingViewModel = (ShoppingViewModel) this.first;
                    boolean changedInstance5 = composer7.changedInstance(shoppingViewModel);
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // The callback captures the ShoppingViewModel together with the
                        // MutableState from second, and is rebuilt only when the view model
                        // instance changes.
                        rememberedValue5 = new SwitchingAction(8, shoppingViewModel, (MutableState) this.second);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onClick5 = (Function0) rememberedValue5;
                    composer7.endReplaceGroup();
                    ButtonKt.TextButton(onClick5, null, false, null, null, null, null, null, null, ShoppingTexts.buttonContent, composer7, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        // Reached after every tag, including the skip paths, so callers always get Unit back.
        return Unit.INSTANCE;
    }
}
