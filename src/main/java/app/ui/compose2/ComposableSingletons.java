/*
 * Holds the composable lambdas as static fields, so each one is created once, when the class is
 * loaded, and then shared by every composition that reads it.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * The key 1784511027 is the same one BackIconLambda uses when it starts a trace, and the false
     * argument is the untracked flag.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(1784511027, false, BackIconLambda.INSTANCE);
    /**
     * These five reuse objects from GuideLambdas and cast them through Object, so a value that is
     * not a ComposableLambda fails while this class initializes.
     */
    public static final ComposableLambda hero = (ComposableLambda) (Object) GuideLambdas.hero;
    public static final ComposableLambda termsSection = (ComposableLambda) (Object) GuideLambdas.termsSection;
    public static final ComposableLambda portionsSection = (ComposableLambda) (Object) GuideLambdas.portionsSection;
    public static final ComposableLambda seasoningSection = (ComposableLambda) (Object) GuideLambdas.seasoningSection;
    public static final ComposableLambda basicsSection = (ComposableLambda) (Object) GuideLambdas.basicsSection;
    /**
     * These three are wrapped here instead, each under its own key.
     */
    public static final ComposableLambda safetySection = ComposableLambdaKt.composableLambdaInstance(1193620886, false, GuideLambdas.safetySection);
    public static final ComposableLambda sectionSpacer = ComposableLambdaKt.composableLambdaInstance(-466450081, false, GuideLambdas.sectionSpacer);
    public static final ComposableLambda restaurantIconLambda = ComposableLambdaKt.composableLambdaInstance(1995657278, false, RestaurantIconLambda.INSTANCE);
}
