/*
 * Scrolls a lazy list to the row after a given step, run as a suspend lambda inside a coroutine
 * scope; nothing happens once the last step is reached.
 */
package app.recipe.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.fenvirix.plan.data.local.StepEntity
import kotlinx.coroutines.CoroutineScope

class ScrollToNextStepCoroutine(
    val index: Int,
    val listState: LazyListState,
    val stepsState: State<List<StepEntity>>,
    val rowsBefore: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For 5 steps with index 2 and rowsBefore 3, the check 3 < 5 holds and item 6 is scrolled
        // to; with index 4 the check fails.
        if (index + 1 < stepsState.value.size) {
            // rowsBefore shifts step positions past the rows placed ahead of the steps in the
            // list.
            listState.animateScrollToItem(rowsBefore + index + 1)
        }
    }
}
