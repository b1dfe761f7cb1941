/*
 * Exposes the composable lambdas reused by the recipe detail screen as static singletons, built in
 * declaration order on first class use. Some fields wrap a Function2 body under a key, and the
 * others cast existing lambda objects through Object.
 */
package app.recipe.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Singleton composable lambdas used by the recipe detail screen.
public abstract class RecipeDetailComposables {
    /**
     * The key 717979864 equals the trace key inside RecipeDetailBackIconLambda.
     */
    public static final ComposableLambda recipeDetailBackIcon = ComposableLambdaKt.composableLambdaInstance(717979864, false, RecipeDetailBackIconLambda.instance);
    /**
     * If the value is not a ComposableLambda, the cast throws during class initialization, which
     * leaves every field of this class unusable.
     */
    public static final ComposableLambda recipeDetailPrepListHeader = (ComposableLambda) (Object) ComposableSingletonLambda.prepListHeader;
    /**
     * The content from RecipeDoneContentLambda is wrapped in a new lambda with its own key. The
     * completed item, bottom spacer and start-timer fields instead cast the content they get
     * directly.
     */
    public static final ComposableLambda recipeDetailDoneContent = ComposableLambdaKt.composableLambdaInstance(-1187524034, false, RecipeDoneContentLambda.INSTANCE.getContent());
    public static final ComposableLambda recipeDetailCompletedItem = (ComposableLambda) (Object) RecipeDetailItemLambda.INSTANCE.getContent();
    public static final ComposableLambda recipeDetailBottomSpacer = (ComposableLambda) (Object) SpacerItemLambda.INSTANCE.getContent();
    public static final ComposableLambda recipeDetailCheckIcon = ComposableLambdaKt.composableLambdaInstance(-875726660, false, RecipeDetailCheckIconLambda.instance);
    public static final ComposableLambda recipeDetailStopIcon = ComposableLambdaKt.composableLambdaInstance(2088177332, false, RecipeDetailStopIconLambda.instance);
    public static final ComposableLambda recipeDetailStartTimerButton = (ComposableLambda) (Object) StartTimerButtonLambda.INSTANCE.getContent();
}
