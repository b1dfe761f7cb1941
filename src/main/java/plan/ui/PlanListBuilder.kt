/*
 * Builds the plan screen's lazy list: a header item, then seven day items that share one
 * MealDayItem, then a trailing spacer item.
 */
package plan.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity

class PlanListBuilder(
    private val today: Int,
    private val plansState: androidx.compose.runtime.State<List<WeeklyPlanEntity>>,
    private val recipesState: androidx.compose.runtime.State<List<RecipeEntity>>,
    private val onNavigate: (Int, Int, Int, String) -> Unit,
    private val viewModel: PlanViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = PlanHeaderLambda)
        val dayItem = MealDayItem(today, plansState, recipesState, onNavigate, viewModel)
        // One MealDayItem serves all seven indices, and the count is fixed at 7 whatever the plans
        // state holds.
        scope.items(count = 7) { index -> dayItem.invoke(this, index) }
        scope.item(content = SpacerLambda)
    }
}
