/*
 * Callback whose action depends on variant. Variant 3 takes a category label and writes it into
 * the captured HomeViewModel's selected category. Every other variant takes a WeeklyPlanEntity and
 * launches a deletion coroutine on the captured PlanViewModel's scope.
 */
package app.serialization.descriptors

import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import plan.ui.DeletePlanRecipeCoroutine
import plan.ui.PlanViewModel
import kotlinx.coroutines.launch

class DescriptorLambda(val captured: Any?, val variant: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            3 -> {
                val label = arg as String
                // The "all" label clears the category filter
                val category = if (label == "全部") null else label
                (captured as HomeViewModel).selectedCategory.value = category
                return Unit
            }
            else -> {
                // Only the day, meal and recipe id are copied out of the entry, and the coroutine
                // receives those values rather than the entity itself.
                val plan = arg as WeeklyPlanEntity
                val dayOfWeek = plan.dayOfWeek
                val meal = plan.meal
                val recipeId = plan.recipeId
                val viewModel = captured as PlanViewModel
                viewModel.viewModelScope.launch(
                    block = DeletePlanRecipeCoroutine(viewModel, dayOfWeek, meal, recipeId)
                )
                return Unit
            }
        }
    }
}
