/*
 * Records a tapped meal, with its fixed day, as the view model's selected slot.
 */
package plan.ui

class MealSelectHandler(
    private val viewModel: PlanViewModel,
    private val dayOfWeek: Int
) : (String) -> Unit {
    override fun invoke(meal: String) {
        viewModel.selectedSlot.value = PlanSlot(dayOfWeek, meal)
    }
}
