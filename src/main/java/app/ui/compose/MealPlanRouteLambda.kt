/*
 * Builds a meal_plan route from four values and navigates to it.
 */
package app.ui.compose

import androidx.navigation.NavController

/** Navigates to the meal plan detail route of the given day and meal. */
class MealPlanRouteLambda(
    @JvmField val navController: NavController,
) : (Int, Int, Int, String) -> Unit {
    override fun invoke(y: Int, w: Int, d: Int, m: String) {
        // Inputs 1, 2, 3, X produce meal_plan/1/2/3/X.
        val route = "meal_plan/" + y + "/" + w + "/" + d + "/" + m
        navController.navigate(route)
    }
}
