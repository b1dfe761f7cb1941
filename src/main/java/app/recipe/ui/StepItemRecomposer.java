package app.recipe.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.timer.TimerInfo;
import com.fenvirix.plan.data.local.StepEntity;

/**
 * Re-invokes StepCard with the captured arguments. The fields are passed in StepCard's parameter
 * order, so reordering them changes which argument lands where.
 */
public final class StepItemRecomposer implements kotlin.jvm.functions.Function2 {
    public final int stepIndex;
    public final StepEntity step;
    public final boolean isDone;
    public final boolean isExpanded;
    public final TimerInfo onChange;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onMoveUp;
    public final kotlin.jvm.functions.Function0 onMoveDown;
    public final int changedFlags;

    public StepItemRecomposer(int stepIndex, StepEntity step, boolean isDone, boolean isExpanded, TimerInfo onChange, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onMoveUp, kotlin.jvm.functions.Function0 onMoveDown, int changedFlags) {
        this.stepIndex = stepIndex;
        this.step = step;
        this.isDone = isDone;
        this.isExpanded = isExpanded;
        this.onChange = onChange;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).intValue();
        // The changed argument is discarded, and only the captured flags with bit 0 set are passed
        // on. For example, a stored 4 becomes updateChangedFlags(5).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RecipeDetailScreenKt.StepCard(this.stepIndex, this.step, this.isDone, this.isExpanded, this.onChange, this.onEdit, this.onDelete, this.onMoveUp, this.onMoveDown, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
