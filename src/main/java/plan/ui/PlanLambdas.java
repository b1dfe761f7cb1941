/*
 * Holds the plan screen's five composable lambdas, each built once on class load under a fixed key
 * with tracked set to false. Unlike the other screens' holders, it wraps
 * SpacerLambdaKt.SpacerLambda in a new instance with its own key rather than casting it. The
 * header and cart bodies come from getters.
 */
package plan.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlanLambdas {
    public static final ComposableLambda planLambda1 = ComposableLambdaKt.composableLambdaInstance(-1698186379, false, PlanHeaderLambdaKt.getPlanHeaderLambda());
    public static final ComposableLambda planLambda2 = ComposableLambdaKt.composableLambdaInstance(18052780, false, SpacerLambdaKt.SpacerLambda);
    public static final ComposableLambda planLambda3 = ComposableLambdaKt.composableLambdaInstance(512092880, false, ShoppingCartButtonLambdaKt.getShoppingCartButtonLambda());
    public static final ComposableLambda planLambda4 = ComposableLambdaKt.composableLambdaInstance(-1039926149, false, PlanBodyLambda.INSTANCE);
    /**
     * Key -266884198 matches the key that PlanSearchIconLambda traces with.
     */
    public static final ComposableLambda planSearchLambda = ComposableLambdaKt.composableLambdaInstance(-266884198, false, PlanSearchIconLambda.INSTANCE);
}
