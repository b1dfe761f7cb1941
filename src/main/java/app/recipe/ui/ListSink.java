package app.recipe.ui;

import java.util.List;

// Forwards each emitted list into one of the view model's holders; kind selects which one.
public final class ListSink implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final CookingSessionViewModel owner;

    public ListSink(CookingSessionViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 writes to ingredients. Every other kind, not only 1, writes to steps. A value that is
     * not a List fails its cast with ClassCastException.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                owner.ingredients.setValue((List) value);
                return kotlin.Unit.INSTANCE;
            default:
                owner.steps.setValue((List) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
