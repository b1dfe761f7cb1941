/*
 * Suspend block that queries the owner's dao for a matching plan and inserts a new row only when
 * the query finds none.
 */
package plan.ui

import com.fenvirix.plan.data.local.WeeklyPlanEntity
import kotlinx.coroutines.CoroutineScope

// Adds the recipe to the slot unless the same plan already exists.
internal class AddPlanCoroutine(
    private val owner: PlanViewModel,
    private val dayOfWeek: Int,
    private val meal: String,
    private val recipeId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Year and week are read from the owner when this runs, not when it is constructed.
        val existing: WeeklyPlanEntity? =
            owner.dao.getPlanForRecipe(owner.year, owner.week, dayOfWeek, meal, recipeId)
        // A null lookup means no matching row exists yet.
        if (existing == null) {
            val entity = WeeklyPlanEntity(
                year = owner.year,
                weekNumber = owner.week,
                dayOfWeek = dayOfWeek,
                meal = meal,
                recipeId = recipeId
            )
            owner.dao.insertPlan(entity)
        }
    }
}
