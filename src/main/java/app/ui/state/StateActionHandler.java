package app.ui.state;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedCallback;

/**
 * Looks up the action at call time rather than keeping one from construction.
 */
public final class StateActionHandler extends OnBackPressedCallback {

    /**
     * Must hold a Function0, or handleOnBackPressed() throws ClassCastException.
     */
    public final State state;

    public StateActionHandler(boolean enabled, State state) {
        super(enabled);
        this.state = state;
    }

    // Runs whatever action the state currently holds.
    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.state.getValue()).invoke();
    }
}
