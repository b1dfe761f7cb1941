package app.serialization.descriptors

import androidx.lifecycle.viewModelScope
import app.coroutines.launch
import app.home.HomeViewModel
import app.serialization.modules.GeneratedSerialDescriptor
import app.serialization.modules.ObjectDescriptorSerializer
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import plan.ui.DeletePlanRecipeCoroutine
import plan.ui.PlanViewModel

/**
 * Each variant expects its own captured value and argument type; a mismatched pair throws
 * ClassCastException.
 */
class DescriptorLambda(val captured: Any?, val variant: Int) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (variant) {
            0 -> {
                val index = arg as Int
                val descriptor = captured as SerialDescriptorImpl
                // Formats one element as "name: serialName", e.g. index 0 named id with an element
                // serialName of kotlin.Int gives "id: kotlin.Int".
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            1 -> {
                // Only checks the types of both values; no elements are added to the builder.
                arg as SerialDescriptorBuilder
                captured as ObjectDescriptorSerializer
                return Unit
            }
            2 -> {
                val index = arg as Int
                val descriptor = captured as GeneratedSerialDescriptor
                return descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            3 -> {
                val label = arg as String
                // The "all" label clears the category filter
                val category = if (label == "全部") null else label
                (captured as HomeViewModel).selectedCategory.value = category
                return Unit
            }
            else -> {
                val plan = arg as WeeklyPlanEntity
                val dayOfWeek = plan.dayOfWeek
                val meal = plan.meal
                val recipeId = plan.recipeId
                val viewModel = captured as PlanViewModel
                // The coroutine gets the plan's day, meal and recipe id as separate values, not
                // the entity.
                viewModel.viewModelScope.launch(
                    block = DeletePlanRecipeCoroutine(viewModel, dayOfWeek, meal, recipeId, null)
                )
                return Unit
            }
        }
    }
}
