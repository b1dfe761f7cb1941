/*
 * Writes false to the captured MutableState and only then calls the action, so the state is
 * already false while the action runs, even if the action throws. Both kind branches do the same
 * steps.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the captured state to false, then runs the captured action.
public final class ResetThenInvokeAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public ResetThenInvokeAction(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            state.setValue(Boolean.FALSE);
            action.invoke();
            return Unit.INSTANCE;
        }
        default: {
            state.setValue(Boolean.FALSE);
            action.invoke();
            return Unit.INSTANCE;
        }
        }
    }
}
