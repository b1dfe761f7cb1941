package app.ui.state;

import androidx.compose.runtime.State;

import A0.a_2;

import b.t_2;

/**
 * Looks up the action at call time rather than keeping one from construction.
 */
public final class StateActionHandler extends t_2 {

    /**
     * Must hold an a_2, or b() throws ClassCastException.
     */
    public final State state;

    public StateActionHandler(boolean enabled, State state) {
        super(enabled);
        this.state = state;
    }

    // Runs whatever action the state currently holds.
    @Override
    public final void b() {
        ((a_2) this.state.getValue()).invoke();
    }
}
