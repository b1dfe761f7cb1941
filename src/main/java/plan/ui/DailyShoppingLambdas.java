/*
 * Holds the daily shopping screen's composable lambdas, each built once on class load.
 * spacerLambda reuses SpacerLambdaKt.SpacerLambda by casting it, so that value must already be a
 * ComposableLambda.
 */
package plan.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DailyShoppingLambdas {
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-535521232, false, DailyShoppingBackIconLambda.INSTANCE);
    public static final ComposableLambda spacerLambda = (ComposableLambda) (Object) SpacerLambdaKt.SpacerLambda;
}
