package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Every lambda here is created once, when the class is first loaded, and then shared by all
 * callers.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda ComposableLambda1 = ComposableLambdaKt.composableLambdaInstance(1741889752, false, SettingsScreenLambdas.LAMBDA_1);
    public static final ComposableLambda ComposableLambda2 = ComposableLambdaKt.composableLambdaInstance(813012465, false, SettingsScreenLambdas.LAMBDA_2);
    /**
     * Each icon entry's key equals the traceEventStart key inside its lambda, so change both
     * together. Keys in this class must stay distinct from one another.
     */
    public static final ComposableLambda PaletteLambda = ComposableLambdaKt.composableLambdaInstance(-862352269, false, PaletteIconLambda.INSTANCE);
    public static final ComposableLambda ComposableLambda4 = ComposableLambdaKt.composableLambdaInstance(1823319016, false, SettingsScreenLambdas.LAMBDA_4);
    public static final ComposableLambda SmartToyLambda = ComposableLambdaKt.composableLambdaInstance(-1884421654, false, SmartToyIconLambda.INSTANCE);
    public static final ComposableLambda ComposableLambda6 = ComposableLambdaKt.composableLambdaInstance(1702319536, false, SettingsScreenLambdas.LAMBDA_6);
    public static final ComposableLambda KeyLambda = ComposableLambdaKt.composableLambdaInstance(1160001714, false, KeyIconLambda.INSTANCE);
    public static final ComposableLambda ComposableLambda8 = ComposableLambdaKt.composableLambdaInstance(984493081, false, SettingsScreenLambdas.LAMBDA_8);
    public static final ComposableLambda ComposableLambda9 = ComposableLambdaKt.composableLambdaInstance(754390968, false, SettingsScreenLambdas.LAMBDA_9);
    public static final ComposableLambda ComposableLambda10 = ComposableLambdaKt.composableLambdaInstance(-463564854, false, SettingsSpacerLambda.INSTANCE);
    public static final ComposableLambda ComposableLambda11 = ComposableLambdaKt.composableLambdaInstance(-1364508806, false, AboutTitleLambda.INSTANCE);
    public static final ComposableLambda ComposableLambda12 = ComposableLambdaKt.composableLambdaInstance(1489299649, false, SettingsScreenLambdas.LAMBDA_12);
    public static final ComposableLambda apiGuideButtonContent = (ComposableLambda) (Object) SettingsScreenLambdas.API_GUIDE_BUTTON;
}
