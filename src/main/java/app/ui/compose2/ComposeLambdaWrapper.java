/*
 * Calls a screen composable again with the saved callback and saved changed flags, which is the
 * form Compose needs to restart that screen's scope.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.onboarding.OnboardingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that runs one of two screens again with the same callback. caseIndex 0 picks
 * BeginnerGuideScreen; any other value picks OnboardingScreen.
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final int caseIndex;
    public final Function0 onDone;
    /**
     * Changed flags from the first call; bit 0 is forced on before they are handed back through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper(int changedFlags, int caseIndex, Function0 onDone) {
        this.changedFlags = changedFlags;
        this.caseIndex = caseIndex;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                // OR-ing in 1 sets bit 0, e.g. saved flags 6 become 7 before updateChangedFlags
                // runs.
                BeginnerGuideScreen.Screen(this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                OnboardingScreen.Screen(this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
