/*
 * Acts as the scaffold body: it takes the inner padding and places a PlanListContent on a
 * KitchenBackground. The padding and its own plan data and callbacks pass through unchanged.
 */
package plan.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class PlanScaffoldContent(
    private val dayCount: Int,
    private val mealsByDay: State<Map<Int, List<String>>>,
    private val dayTitles: State<Map<Int, String>>,
    private val onAction: (Any?, Any?, Any?, Any?) -> Unit,
    private val callbacks: PlanCallbacks,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The list content is constructed here on each recomposition, not remembered.
        KitchenBackground(
            null,
            PlanListContent(
                padding = padding,
                dayCount = dayCount,
                mealsByDay = mealsByDay,
                dayTitles = dayTitles,
                onAction = onAction,
                callbacks = callbacks,
            ),
        )
    }
}
