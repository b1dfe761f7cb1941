package plan.ui

class MealAddHandler(
    private val onMealAdd: (Int, Int, Int, String) -> Unit,
    private val state: PlanViewModel,
    private val dayIndex: Int
) : (String) -> Unit {
    /**
     * Year and week are read when the handler runs, not when it is built.
     */
    override fun invoke(meal: String) {
        onMealAdd.invoke(state.currentYear, state.currentWeek, dayIndex, meal)
    }
}
