/*
 * Reruns StepCard for one recipe step with every argument captured at construction. It is used as
 * a Function2 that Compose calls with a Composer and an integer it ignores. None of the fields
 * change after construction, so each rerun passes the same step, state flags, timer info and
 * callbacks.
 */
package app.recipe.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.timer.TimerInfo;
import com.fenvirix.plan.data.local.StepEntity;

public final class StepItemRecomposer implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged as StepCard's first argument.
     */
    public final int stepIndex;
    public final StepEntity step;
    /**
     * The done and current flags are snapshots from the original call. Changes made later reach
     * StepCard only through a new instance.
     */
    public final boolean isDone;
    public final boolean isCurrent;
    /**
     * Passed through as is; this class never inspects it.
     */
    public final TimerInfo timerInfo;
    /**
     * The four callbacks are forwarded to StepCard without being called here.
     */
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onStartTimer;
    public final kotlin.jvm.functions.Function0 onStopTimer;
    /**
     * Flags from the original call. Each rerun ORs in bit 0 before the update, so 4 becomes 5.
     */
    public final int changedFlags;

    public StepItemRecomposer(int stepIndex, StepEntity step, boolean isDone, boolean isCurrent, TimerInfo timerInfo, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onStartTimer, kotlin.jvm.functions.Function0 onStopTimer, int changedFlags) {
        this.stepIndex = stepIndex;
        this.step = step;
        this.isDone = isDone;
        this.isCurrent = isCurrent;
        this.timerInfo = timerInfo;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onStartTimer = onStartTimer;
        this.onStopTimer = onStopTimer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // The second argument is unboxed and discarded. A null would throw NullPointerException
        // and a non-Integer ClassCastException.
        Composer composer = (Composer) value;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match StepCard's parameter order, since adjacent Function0 callbacks
        // share one type and a swap would still compile.
        RecipeDetailScreenKt.StepCard(this.stepIndex, this.step, this.isDone, this.isCurrent, this.timerInfo, this.onDone, this.onSelect, this.onStartTimer, this.onStopTimer, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
