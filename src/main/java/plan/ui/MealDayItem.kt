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
    val today: Int,
    val plansState: State<List<WeeklyPlanEntity>>,
    val recipesState: State<List<RecipeEntity>>,
    val onNavigate: (Int, Int, Int, String) -> Unit,
    val viewModel: PlanViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Days are numbered from 1, list positions from 0.
        val day = index + 1
        // isToday holds only where day equals today (today's ISO day), so today 3 marks
        // position 2.
        PlanCard(
            title = dayNames[index],
            isToday = day == today,
            plans = plansState.value.filter { it.dayOfWeek == day },
            recipesById = recipesState.value.associateBy { it.id },
            onAddMeal = remember(viewModel, day) { MealSelectHandler(viewModel, day) },
            onShopping = remember(onNavigate, viewModel, day) { ShoppingNavigationAction(onNavigate, viewModel, day) as () -> Unit },
            onMealClick = remember(onNavigate, viewModel, day) { MealClickHandler(onNavigate, viewModel, day) },
            onRemove = remember(viewModel) { DescriptorLambda(viewModel, 4) },
        )
    }
}
