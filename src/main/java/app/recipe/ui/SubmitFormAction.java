/*
 * Click action with two modes, fixed by the constructor used. Kind 0 passes a copy of a step input
 * with the chosen timer type to a one-argument callback, then sets a boolean state to false. Kind
 * 1 reads three text states and hands their current strings, in order, to a three-argument
 * callback.
 */
package app.recipe.ui;

import androidx.compose.runtime.MutableState;

public final class SubmitFormAction implements kotlin.jvm.functions.Function0 {
    /**
     * The callback, dialogVisible, source and extra fields are shared by both modes, so what each
     * holds depends on kind; under kind 1, dialogVisible holds the first text state.
     */
    public final kotlin.Function callback;
    public final MutableState dialogVisible;
    public final int kind;
    public final Object source;
    public final Object extra;

    public SubmitFormAction(final kotlin.jvm.functions.Function3 onConfirm, final MutableState firstText, final MutableState secondText, final MutableState thirdText) {
        super();
        this.kind = 1;
        this.callback = onConfirm;
        this.dialogVisible = firstText;
        this.source = secondText;
        this.extra = thirdText;
    }

    public SubmitFormAction(kotlin.jvm.functions.Function1 onTypeSelected, StepInput step, String timerType, MutableState expanded) {
        super();
        this.kind = 0;
        this.callback = onTypeSelected;
        this.source = step;
        this.extra = timerType;
        this.dialogVisible = expanded;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The copy keeps the step's description and timer seconds and replaces only the timer
            // type, and the callback runs before the state is set to false.
            case 0:
                ((kotlin.jvm.functions.Function1) callback).invoke(((StepInput) source).copy(((StepInput) source).getDescription(), ((StepInput) source).getTimerSeconds(), (String) extra));
                dialogVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default: {
                final kotlin.jvm.functions.Function3 onConfirm = (kotlin.jvm.functions.Function3) this.callback;
                final MutableState firstText = this.dialogVisible;
                final MutableState secondText = (MutableState) this.source;
                final MutableState thirdText = (MutableState) this.extra;
                // The texts are read at click time, so the callback gets whatever the fields hold
                // then; this mode changes no state itself.
                final String first = (String) firstText.getValue();
                final String second = (String) secondText.getValue();
                final String third = (String) thirdText.getValue();
                onConfirm.invoke(first, second, third);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
