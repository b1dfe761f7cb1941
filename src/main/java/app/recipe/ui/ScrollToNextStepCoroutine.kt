package app.recipe.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

@ComposingVal
class ScrollToNextStepCoroutine(
    val index: Int,
    val listState: LazyListState,
    val stepsState: State<List<StepDraft>>
) {
    suspend operator fun invoke() {
        // Scrolls only when a next step exists; on the last step nothing happens.
        if (index + 1 < stepsState.value.size) {
            listState.animateScrollToItem(index + 1)
        }
    }
}
