package plan.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/**
 * Renders one day card per lazy-list position. mealsByDay is keyed by the 1-based day, so position
 * 0 reads key 1.
 */
class MealDayItem(
    val lastIndex: Int,
    val mealsByDay: State<Map<Int, List<String>>>,
    val dayTitles: State<Map<Int, String>>,
    val onAction: (Any?, Any?, Any?, Any?) -> Unit,
    val callbacks: PlanCallbacks,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Days are numbered from 1, list positions from 0.
        val day = index + 1
        // A day missing from mealsByDay gets an empty list. isTonight holds only where day equals
        // lastIndex, so lastIndex 3 marks position 2.
        MealDayCard(
            dayName = dayNames[index],
            isTonight = day == lastIndex,
            meals = mealsByDay.value[day].orEmpty(),
            dayTitles = dayTitles.value,
            onPick = remember(onAction, callbacks, day) { MealPickCallback(onAction, callbacks, day) },
            onRemoveMeal = remember(onAction, callbacks, day) { MealRemoveCallback(onAction, callbacks, day) },
            onClearDay = remember(callbacks, day) { ClearDayCallback(callbacks, day) },
            onRegenerate = remember(callbacks) { callbacks::regenerate },
        )
    }
}
