/*
 * Exposes the composable lambdas that the add-recipe screen reuses as static, process-wide
 * singletons. Most fields wrap a stateless Function2 body with composableLambdaInstance under an
 * integer key. All fields are built in declaration order the first time the class is initialized.
 * For each wrapped icon lambda shown, the key equals the trace key used inside that lambda's
 * invoke.
 */
package app.recipe.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Singleton composable lambdas used by the add-recipe screen.
public abstract class AddRecipeComposables {
    /**
     * The false argument registers the lambda as untracked, so it carries no captured state to
     * observe. Each key here, for example -570559586, is the same number AddRecipeBackIconLambda
     * passes to traceEventStart.
     */
    public static final ComposableLambda addRecipeBackIcon = ComposableLambdaKt.composableLambdaInstance(-570559586, false, AddRecipeBackIconLambda.instance);
    public static final ComposableLambda addRecipeDeleteIcon = ComposableLambdaKt.composableLambdaInstance(73563202, false, AddRecipeDeleteIconLambda.instance);
    public static final ComposableLambda addRecipeEditNoteIcon = ComposableLambdaKt.composableLambdaInstance(1828013327, false, AddRecipeEditNoteIconLambda.instance);
    /**
     * The label bodies come from AddRecipeLambdas. They are wrapped the same way as the icon
     * bodies, each under its own key.
     */
    public static final ComposableLambda addRecipeNameLabel = ComposableLambdaKt.composableLambdaInstance(-970051529, false, AddRecipeLambdas.nameLabel);
    public static final ComposableLambda addRecipeDescriptionLabel = ComposableLambdaKt.composableLambdaInstance(-787547530, false, AddRecipeLambdas.descriptionLabel);
    public static final ComposableLambda addRecipeServingsLabel = ComposableLambdaKt.composableLambdaInstance(-457938775, false, AddRecipeLambdas.servingsLabel);
    public static final ComposableLambda addRecipeTotalTimeLabel = ComposableLambdaKt.composableLambdaInstance(-620130990, false, AddRecipeLambdas.totalTimeLabel);
    public static final ComposableLambda addRecipeAddIngredientIcon = ComposableLambdaKt.composableLambdaInstance(1310415769, false, AddRecipeAddIngredientIconLambda.instance);
    public static final ComposableLambda addRecipeIngredientNameLabel = ComposableLambdaKt.composableLambdaInstance(-1927178467, false, AddRecipeLambdas.ingredientNameLabel);
    public static final ComposableLambda addRecipeQuantityLabel = ComposableLambdaKt.composableLambdaInstance(381172934, false, AddRecipeLambdas.quantityLabel);
    public static final ComposableLambda addRecipeUnitLabel = ComposableLambdaKt.composableLambdaInstance(-322223323, false, AddRecipeLambdas.unitLabel);
    public static final ComposableLambda addRecipeRemoveIcon = ComposableLambdaKt.composableLambdaInstance(1932678458, false, AddRecipeRemoveIconLambda.instance);
    public static final ComposableLambda addRecipeAddStepIcon = ComposableLambdaKt.composableLambdaInstance(-1155345190, false, AddRecipeAddStepIconLambda.instance);
    /**
     * These two fields reuse lambdas from ComposableSingletonLambda instead of wrapping new ones,
     * casting them through Object. If either value is not a ComposableLambda, class initialization
     * throws ClassCastException and no field of this class becomes usable.
     */
    public static final ComposableLambda addRecipeDeleteLabel = (ComposableLambda) (Object) ComposableSingletonLambda.deleteButtonLabel;
    public static final ComposableLambda addRecipeCancelLabel = (ComposableLambda) (Object) ComposableSingletonLambda.cancelButtonLabel;
    public static final ComposableLambda addRecipeDeleteDialogTitle = ComposableLambdaKt.composableLambdaInstance(-337730702, false, AddRecipeLambdas.deleteDialogTitle);
    public static final ComposableLambda addRecipeDeleteDialogText = ComposableLambdaKt.composableLambdaInstance(-1235733495, false, AddRecipeLambdas.deleteDialogText);
    public static final ComposableLambda addRecipeRemoveIngredientIcon = ComposableLambdaKt.composableLambdaInstance(-1127992666, false, AddRecipeRemoveIngredientIconLambda.instance);
    public static final ComposableLambda addRecipeSecondsLabel = ComposableLambdaKt.composableLambdaInstance(245473585, false, AddRecipeLambdas.secondsLabel);
    public static final ComposableLambda addRecipeRemoveTimerIcon = ComposableLambdaKt.composableLambdaInstance(1421096014, false, AddRecipeRemoveTimerIconLambda.instance);
    /**
     * Takes the already-built content from AddTimerButtonLambda.INSTANCE. The same
     * cast-through-Object rule applies, so a non-ComposableLambda result fails initialization of
     * the whole class.
     */
    public static final ComposableLambda addRecipeAddTimerButton = (ComposableLambda) (Object) AddTimerButtonLambda.INSTANCE.getContent();
}
