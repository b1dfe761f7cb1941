/*
 * Zero-argument action that hands the captured label to action when invoked. Case 0 and the
 * default case make the same call, so every kind value gives the same result.
 */
package plan.ui;

public final class ValueCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final String label;

    public ValueCallback(int type, String text, kotlin.jvm.functions.Function1 onClick) {
        this.kind = type;
        this.action = onClick;
        this.label = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.label);
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke(this.label);
                return kotlin.Unit.INSTANCE;
        }
    }
}
