package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds composable lambdas built once at class load, so every composition reuses the same
 * instances.
 */
public abstract class ComposableSingletons {
    /**
     * Each key must stay unique and stable. This one and restaurantIconLambda's match the trace
     * keys in their lambdas. The false argument creates them untracked.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(1784511027, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda lambda2 = (ComposableLambda) (Object) GuideLambdas.lambda2;
    public static final ComposableLambda lambda3 = (ComposableLambda) (Object) GuideLambdas.lambda3;
    public static final ComposableLambda lambda4 = (ComposableLambda) (Object) GuideLambdas.lambda4;
    public static final ComposableLambda lambda5 = (ComposableLambda) (Object) GuideLambdas.lambda5;
    public static final ComposableLambda lambda6 = (ComposableLambda) (Object) GuideLambdas.lambda6;
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1193620886, false, GuideLambdas.lambda7);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-466450081, false, GuideLambdas.lambda8);
    public static final ComposableLambda restaurantIconLambda = ComposableLambdaKt.composableLambdaInstance(1995657278, false, RestaurantIconLambda.INSTANCE);
}
