package plan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

/**
 * Captures every PlanCard argument so the card can be re-run with the same values. All fields are
 * final, so new arguments need a new instance.
 */
public final class PlanCardRecomposer implements kotlin.jvm.functions.Function2 {
    public final String current;
    public final boolean equals;
    public final List extra;
    public final Map frames;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 block;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int changed;

    public PlanCardRecomposer(String str, boolean z, List list, Map map, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function1 valueCallback2, kotlin.jvm.functions.Function1 valueCallback3, int i) {
        this.current = str;
        this.equals = z;
        this.extra = list;
        this.frames = map;
        this.onChange = valueCallback;
        this.block = actionCallback;
        this.onClick = valueCallback2;
        this.onAction = valueCallback3;
        this.changed = i;
    }

    // Recomposes the card with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces recomposition regardless of argument changes; the integer passed in
        // is read but unused.
        PlanScreenKt.PlanCard(
                this.current,
                this.equals,
                this.extra,
                this.frames,
                this.onChange,
                this.block,
                this.onClick,
                this.onAction,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );

        return kotlin.Unit.INSTANCE;
    }
}
