/*
 * Holds four composable lambdas, each built once when the class loads, with a fixed key and
 * tracked set to false. Being abstract, the class is never instantiated.
 */
package app.ui.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnboardingLambdas {
    public static final ComposableLambda pageLambda = ComposableLambdaKt.composableLambdaInstance(957577507, false, OnboardingPagerLambda.INSTANCE);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1367925437, false, OnboardingBannerLambdas.FOOTER);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(2015479881, false, OnboardingBannerLambdas.HEADER);
    /**
     * Key 905497346 matches the key that OnboardingMenuIconLambda passes to traceEventStart.
     */
    public static final ComposableLambda menuIconLambda = ComposableLambdaKt.composableLambdaInstance(905497346, false, OnboardingMenuIconLambda.INSTANCE);
}
