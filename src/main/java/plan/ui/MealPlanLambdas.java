/*
 * Holds the meal plan detail screen's composable lambdas, each built once on class load. The back
 * and remove icon keys match the keys their bodies trace with, and spacerLambda is a cast of the
 * shared SpacerLambda.
 */
package plan.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MealPlanLambdas {
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(305203682, false, MealPlanBackIconLambda.INSTANCE);
    public static final ComposableLambda spacerLambda = (ComposableLambda) (Object) SpacerLambdaKt.SpacerLambda;
    public static final ComposableLambda removeIconLambda = ComposableLambdaKt.composableLambdaInstance(-1240647261, false, MealPlanRemoveIconLambda.INSTANCE);
}
