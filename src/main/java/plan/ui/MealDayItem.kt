package plan.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.serialization.descriptors.DescriptorLambda
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity

/**
 * Renders one day card per lazy-list position. Days are ISO (1 = Monday), so position 0 is
 * Monday.
 */
class MealDayItem(
    val lastIndex: Int,
    val plansState: State<List<WeeklyPlanEntity>>,
    val recipesState: State<List<RecipeEntity>>,
    val onAction: (Int, Int, Int, String) -> Unit,
    val viewModel: PlanViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Days are numbered from 1, list positions from 0.
        val day = index + 1
        // isToday holds only where day equals lastIndex (today's ISO day), so lastIndex 3 marks
        // position 2.
        PlanCard(
            title = dayNames[index],
            isToday = day == lastIndex,
            plans = plansState.value.filter { it.dayOfWeek == day },
            recipesById = recipesState.value.associateBy { it.id },
            onAddMeal = remember(viewModel, day) { MealSelectHandler(viewModel, day) },
            onShopping = remember(onAction, viewModel, day) { ShoppingNavigationAction(onAction, viewModel, day) as () -> Unit },
            onMealClick = remember(onAction, viewModel, day) { MealAddHandler(onAction, viewModel, day) },
            onRemove = remember(viewModel) { DescriptorLambda(viewModel, 4) },
        )
    }
}
