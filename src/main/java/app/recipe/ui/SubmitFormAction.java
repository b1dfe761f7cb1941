package app.recipe.ui;

import androidx.compose.runtime.MutableState;

/**
 * Both constructors share the same fields. kind decides how callback, source and extra are cast,
 * so each constructor must keep its own kind.
 */
public final class SubmitFormAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.Function callback;
    public final MutableState dialogVisible;
    public final int kind;
    public final Object source;
    public final Object extra;

    public SubmitFormAction(final kotlin.jvm.functions.Function3 onConfirm, final MutableState dialogVisible, final MutableState mutableState, final MutableState mutableState2) {
        super();
        this.kind = 1;
        this.callback = onConfirm;
        this.dialogVisible = dialogVisible;
        this.source = mutableState;
        this.extra = mutableState2;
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
            case 0:
                ((kotlin.jvm.functions.Function1) callback).invoke(((StepInput) source).copy(((StepInput) source).getDescription(), ((StepInput) source).getTimerSeconds(), (String) extra));
                // The edited step goes to the callback before the dialog is hidden.
                dialogVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default: {
                final kotlin.jvm.functions.Function3 onConfirm = (kotlin.jvm.functions.Function3) this.callback;
                final MutableState dialogVisible = this.dialogVisible;
                // In kind 1 the field dialogVisible holds the first text value. The three values
                // reach onConfirm in constructor order, and the dialog is not hidden here.
                final MutableState dialogVisible2 = (MutableState) this.source;
                final MutableState dialogVisible3 = (MutableState) this.extra;
                final String s = (String) dialogVisible.getValue();
                final String s2 = (String) dialogVisible2.getValue();
                final String s3 = (String) dialogVisible3.getValue();
                onConfirm.invoke(s, s2, s3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
