/*
 * Builds a meal_plan route from four values and navigates to it.
 */
package app.ui.compose

import androidx.navigation.NavController

/** Navigates to the meal plan detail route of the given day and meal. */
class MealPlanRouteLambda(
    @JvmField val navController: NavController,
) : (Int, Int, Int, String) -> Unit {
    override fun invoke(year: Int, week: Int, day: Int, meal: String) {
        // Inputs 1, 2, 3, X produce meal_plan/1/2/3/X.
        val route = "meal_plan/" + year + "/" + week + "/" + day + "/" + meal
        navController.navigate(route)
    }
}
