/*
 * Each case takes the same steps: cast the Composer and the flag word, skip the group when the low
 * two bits are 2 and the composer is skipping, otherwise open a trace section, emit one button or
 * bar wired to onClick, and close the trace. Cases 0 and 3 to 6 emit an IconButton with a screen's
 * back icon. Cases 2 and 7 and the default emit a TextButton with a label lambda. Case 1 builds
 * the guide top bar and nests a case 0 instance in its navigation slot.
 */
package app.ui.compose2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.home.HomeComposables;
import app.recipe.ui.AddRecipeComposables;
import app.recipe.ui.RecipeDetailComposables;
import app.ui.components.KitchenComponents;
import plan.ui.DailyShoppingLambdas;
import plan.ui.MealPlanLambdas;
import shopping.ShoppingTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class backs several click-driven slots. caseIndex picks the UI, and onClick is passed as the
 * button's onClick.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 7 each have a case, and any other value falls through to
     * the shopping add-item button.
     */
    public final int caseIndex;
    /**
     * Handed unchanged to whichever button or top bar the chosen case builds; invoke never calls
     * it directly.
     */
    public final Function0 onClick;

    public ScreenLambda(int caseIndex, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Per-case locals declared above the switch; each is written and read inside one case
        // only.
        int intValue;
        int intValue2;
        int intValue3;
        int intValue4;
        int intValue5;
        int intValue6;
        int intValue7;
        int intValue8;
        // In every case obj is the Composer and obj2 is the boxed flag word that Compose passes.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                // Skip test: flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group
                // end; flags 7 give 3, and the button is emitted.
                if ((intValue9 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1260008234, intValue9, -1, "com.fenvirix.plan.ui.guide.BeginnerGuideScreen.<anonymous>.<anonymous> (BeginnerGuideScreen.kt:41)");
                    }
                    // The icon content is the shared singleton, so every call passes the same
                    // lambda object.
                    Function2 lambda = ComposableSingletons.backIconLambda;
                    // Only onClick and the icon content carry values; the other positions hold
                    // null or false, and the trailing ints are passed as given.
                    IconButtonKt.IconButton(onClick, null, false, null, null, lambda, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Case 1 builds the guide screen's top bar rather than a single button.
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1403869578, intValue, -1, "com.fenvirix.plan.ui.guide.BeginnerGuideScreen.<anonymous> (BeginnerGuideScreen.kt:37)");
                    }
                    // Builds the guide top bar with fixed title and subtitle text. The navigation
                    // slot is a remembered case 0 lambda with the same onClick, so the back button
                    // and the bar share one callback.
                    KitchenComponents.KitchenTopBar("萌新厨房指引", "名词、分量、调味和基础操作", null, ComposableLambdaKt.rememberComposableLambda(-1260008234, true, new ScreenLambda(0, onClick), composer2, 54), null, composer2, 3126, 20);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(897365197, intValue2, -1, "com.fenvirix.plan.ui.home.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:104)");
                    }
                    Function2 lambda2 = HomeComposables.headerLambda;
                    // The label lambda is cast to Function3 because TextButton content runs in a
                    // row scope, which adds a parameter ahead of the Composer and the flags.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) lambda2, composer3, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-375143021, intValue3, -1, "com.fenvirix.plan.ui.plan.DailyShoppingListScreen.<anonymous>.<anonymous> (DailyShoppingListScreen.kt:99)");
                    }
                    // Same IconButton form as case 0, with the daily shopping list's back icon.
                    Function2 lambda3 = DailyShoppingLambdas.backIconLambda;
                    IconButtonKt.IconButton(onClick, null, false, null, null, lambda3, composer4, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2059019333, intValue4, -1, "com.fenvirix.plan.ui.plan.MealPlanDetailScreen.<anonymous>.<anonymous> (MealPlanDetailScreen.kt:74)");
                    }
                    // Same IconButton form as case 0, with the meal plan detail screen's back
                    // icon.
                    Function2 lambda4 = MealPlanLambdas.backIconLambda;
                    IconButtonKt.IconButton(onClick, null, false, null, null, lambda4, composer5, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-674833573, intValue5, -1, "com.fenvirix.plan.ui.recipe.AddRecipeScreen.<anonymous>.<anonymous> (AddRecipeScreen.kt:89)");
                    }
                    // Same IconButton form as case 0, with the add-recipe screen's back icon.
                    Function2 lambda5 = AddRecipeComposables.addRecipeBackIcon;
                    IconButtonKt.IconButton(onClick, null, false, null, null, lambda5, composer6, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1364131259, intValue6, -1, "com.fenvirix.plan.ui.recipe.RecipeDetailScreen.<anonymous>.<anonymous> (RecipeDetailScreen.kt:89)");
                    }
                    // Same IconButton form as case 0, with the recipe detail screen's back icon.
                    Function2 lambda6 = RecipeDetailComposables.recipeDetailBackIcon;
                    IconButtonKt.IconButton(onClick, null, false, null, null, lambda6, composer7, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-241323075, intValue7, -1, "com.fenvirix.plan.ui.settings.ApiGuideDialog.<anonymous> (SettingsScreen.kt:431)");
                    }
                    // Fully qualified because this package has its own ComposableSingletons class,
                    // which the bare name would resolve to.
                    Function2 lambda7 = app.ui.settings.ComposableSingletons.apiGuideButtonContent;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) lambda7, composer8, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached for caseIndex 8 and above and for any negative value.
            default:
                Composer composer9 = (Composer) obj;
                intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(491628925, intValue8, -1, "com.fenvirix.plan.ui.shopping.AddItemDialog.<anonymous> (ShoppingScreen.kt:230)");
                    }
                    // Default case: the shopping add-item dialog button, labelled by
                    // ShoppingTexts.addItemButtonContent.
                    Function2 lambda8 = ShoppingTexts.addItemButtonContent;
                    // Same TextButton form as cases 2 and 7, with the same flag words.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) lambda8, composer9, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
