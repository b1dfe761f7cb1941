/*
 * Holds composable lambdas for the settings screen as static fields. They are built once when the
 * class loads, so every composition reuses the same instances instead of creating new ones. Each
 * wrapper pairs a fixed key with a lambda body taken from SettingsScreenLambdas or from an icon
 * lambda singleton.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * The second argument is false, so each wrapper is created untracked, with its fixed key kept
     * alongside its body.
     */
    public static final ComposableLambda themeModeLabel = ComposableLambdaKt.composableLambdaInstance(1741889752, false, SettingsScreenLambdas.THEME_MODE_LABEL);
    public static final ComposableLambda aiProviderLabel = ComposableLambdaKt.composableLambdaInstance(813012465, false, SettingsScreenLambdas.AI_PROVIDER_LABEL);
    public static final ComposableLambda PaletteLambda = ComposableLambdaKt.composableLambdaInstance(-862352269, false, PaletteIconLambda.INSTANCE);
    public static final ComposableLambda apiKeyLabel = ComposableLambdaKt.composableLambdaInstance(1823319016, false, SettingsScreenLambdas.API_KEY_LABEL);
    public static final ComposableLambda SmartToyLambda = ComposableLambdaKt.composableLambdaInstance(-1884421654, false, SmartToyIconLambda.INSTANCE);
    public static final ComposableLambda customBaseUrlLabel = ComposableLambdaKt.composableLambdaInstance(1702319536, false, SettingsScreenLambdas.CUSTOM_BASE_URL_LABEL);
    public static final ComposableLambda KeyLambda = ComposableLambdaKt.composableLambdaInstance(1160001714, false, KeyIconLambda.INSTANCE);
    public static final ComposableLambda customModelLabel = ComposableLambdaKt.composableLambdaInstance(984493081, false, SettingsScreenLambdas.CUSTOM_MODEL_LABEL);
    public static final ComposableLambda customBaseUrlHint = ComposableLambdaKt.composableLambdaInstance(754390968, false, SettingsScreenLambdas.CUSTOM_BASE_URL_HINT);
    public static final ComposableLambda listEndSpacer = ComposableLambdaKt.composableLambdaInstance(-463564854, false, SettingsSpacerLambda.INSTANCE);
    public static final ComposableLambda aboutTitle = ComposableLambdaKt.composableLambdaInstance(-1364508806, false, AboutTitleLambda.INSTANCE);
    public static final ComposableLambda apiGuideTitle = ComposableLambdaKt.composableLambdaInstance(1489299649, false, SettingsScreenLambdas.API_GUIDE_TITLE);
    /**
     * This field takes the shared lambda directly with a cast instead of wrapping it with a key.
     */
    public static final ComposableLambda apiGuideButtonContent = (ComposableLambda) (Object) SettingsScreenLambdas.API_GUIDE_BUTTON;
}
