/*
 * Turns a tap on a meal of one day card into onNavigate with the plan's current year and week.
 */
package plan.ui

class MealClickHandler(
    private val onNavigate: (Int, Int, Int, String) -> Unit,
    private val viewModel: PlanViewModel,
    private val dayOfWeek: Int
) : (String) -> Unit {
    override fun invoke(meal: String) {
        onNavigate.invoke(viewModel.currentYear, viewModel.currentWeek, dayOfWeek, meal)
    }
}
