package plan.ui

import androidx.compose.foundation.lazy.LazyListScope

class PlanListBuilder(
    private val dayIndex: Int,
    private val selectedDayState: androidx.compose.runtime.State<Int?>,
    private val selectedMealState: androidx.compose.runtime.State<String?>,
    private val onMealAdd: (Int?, Int?, Int, String) -> Unit,
    private val state: PlanViewModel
) : (LazyListScope) -> Unit {
    /**
     * Builds a header, then exactly seven day items from one shared MealDayItem, then a footer.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = listHeader)
        scope.items(
            count = 7,
            itemContent = MealDayItem(dayIndex, selectedDayState, selectedMealState, onMealAdd, state)
        )
        scope.item(content = listFooter)
    }
}
