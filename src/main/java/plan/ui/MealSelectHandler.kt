package plan.ui

class MealSelectHandler(
    private val state: PlanViewModel,
    private val dayIndex: Int
) : (String) -> Unit {
    /**
     * Replaces the whole selected slot with this day and meal.
     */
    override fun invoke(meal: String) {
        state.planState.value = PlanSlot(dayIndex, meal)
    }
}
