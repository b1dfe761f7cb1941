/*
 * Lays out the plan screen as a full-size LazyColumn with 12 dp between items. Scaffold insets are
 * applied first, then 16 dp side margins. Item content is delegated to PlanItemsBuilder, which
 * receives every constructor value.
 */
package plan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PlanListContent(
    private val padding: PaddingValues,
    private val dayCount: Int,
    private val mealsByDay: State<Map<Int, List<String>>>,
    private val dayTitles: State<Map<Int, String>>,
    private val onAction: (Any?, Any?, Any?, Any?) -> Unit,
    private val callbacks: PlanCallbacks,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(dayCount, mealsByDay, dayTitles, onAction, callbacks) {
                // remember keys on all five inputs, so the builder is rebuilt only when one of
                // them changes. The State objects themselves are keys, not their current values.
                PlanItemsBuilder(dayCount, mealsByDay, dayTitles, onAction, callbacks)
            },
        )
    }
}
