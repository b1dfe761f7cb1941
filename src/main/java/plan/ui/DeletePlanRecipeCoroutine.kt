/*
 * Suspend block that deletes the owner's plan entries matching this recipe, day and meal in its
 * current year and week.
 */
package plan.ui

import kotlinx.coroutines.CoroutineScope

internal class DeletePlanRecipeCoroutine(
    private val owner: PlanViewModel,
    private val dayOfWeek: Int,
    private val meal: String,
    private val recipeId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.dao.deletePlanRecipe(owner.year, owner.week, dayOfWeek, meal, recipeId)
    }
}
