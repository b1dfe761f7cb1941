/*
 * Writes one item's ticked or unticked state for a given year, week and day through the view
 * model's DAO, from a coroutine.
 */
package plan.ui

import com.fenvirix.plan.data.local.DailyShoppingCheckEntity

internal suspend fun upsertCheckCoroutine(viewModel: RecipeListViewModel, year: Int, weekNumber: Int, dayOfWeek: Int, itemKey: String, checked: Boolean) {
    viewModel.dao.upsertDailyShoppingCheck(DailyShoppingCheckEntity(
        year = year,
        weekNumber = weekNumber,
        dayOfWeek = dayOfWeek,
        itemKey = itemKey,
        checked = checked
    ))
}
