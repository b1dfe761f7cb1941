package plan.ui;

public final class ValueCallback implements A0.a_2 {
    public final int kind;
    public final A0.c_2 action;
    public final String label;

    public ValueCallback(int type, String text, A0.c_2 onClick) {
        this.kind = type;
        this.action = onClick;
        this.label = text;
    }

    @Override
    public final Object invoke() {
        // Every kind passes label to action, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.label);
                return n0.y_2.a;
            default:
                this.action.invoke(this.label);
                return n0.y_2.a;
        }
    }
}
