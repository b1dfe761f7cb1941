/*
 * Supplies the body of each navigation destination, picking a screen by kind and reading route
 * arguments from the back stack entry. Every navigation callback handed to a screen is a
 * NavActionLambda, NavArgActionLambda or MealPlanRouteLambda wrapped in remember keyed on
 * navController. As a result, screens receive stable callbacks across recompositions.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.home.HomeLayout
import app.recipe.ui.RecipeDetailScreen
import app.recipe.ui.RecipeEditScreen
import app.ui.compose2.BeginnerGuideScreen
import plan.ui.DailyShoppingListScreen
import plan.ui.MealPlanDetailScreen
import plan.ui.PlanScreen
import ui.favorites.FavoritesScreen

/** Content of the navigation host's destinations; [kind] selects the destination. */
class NavComposableLambda(
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Kinds 0 to 5 map to fixed screens, and any other value reaches the meal plan branch that
        // decodes four route arguments.
        when (kind) {
            0 -> {
                val args = backStackEntry.arguments
                // The arguments may be null, and a missing key yields 0 from getLong, so an absent
                // recipeId passes 0 to the detail screen.
                val id = args?.getLong("recipeId") ?: 0L
                RecipeDetailScreen(
                    id,
                    remember(navController) { NavActionLambda(navController, 1) },
                )
            }
            1 -> {
                val args = backStackEntry.arguments
                val id = args?.getLong("recipeId") ?: 0L
                // A missing or non-positive id opens the editor for a new recipe.
                val recipeId = if (id > 0L) id else null
                RecipeEditScreen(
                    recipeId,
                    remember(navController) { NavActionLambda(navController, 2) },
                )
            }
            2 -> {
                // Home receives three callbacks, two taking an argument and one plain navigation
                // action, all bound to the same controller.
                HomeLayout(
                    remember(navController) { NavArgActionLambda(navController, 2) },
                    remember(navController) { NavArgActionLambda(navController, 3) },
                    remember(navController) { NavActionLambda(navController, 0) },
                )
            }
            3 -> {
                PlanScreen(remember(navController) { MealPlanRouteLambda(navController) })
            }
            4 -> {
                FavoritesScreen(remember(navController) { NavArgActionLambda(navController, 4) })
            }
            5 -> {
                BeginnerGuideScreen.Screen(remember(navController) { NavActionLambda(navController, 3) })
            }
            else -> {
                val args = backStackEntry.arguments
                val year = args?.getInt("year") ?: 0
                val week = args?.getInt("weekNumber") ?: 0
                // Missing values default to year 0, week 0, day 1 and an empty meal name.
                val day = args?.getInt("dayOfWeek") ?: 1
                val meal = args?.getString("meal") ?: ""

                // The meal segment doubles as a switch: exactly SHOPPING opens the day's shopping
                // list, and anything else, including the empty default, opens the meal detail
                // screen for that meal.
                val isShopping = meal == "SHOPPING"
                if (isShopping) {
                    DailyShoppingListScreen(
                        year,
                        week,
                        day,
                        remember(navController) { NavActionLambda(navController, 4) },
                    )
                } else {
                    MealPlanDetailScreen(
                        year,
                        week,
                        day,
                        meal,
                        remember(navController) { NavActionLambda(navController, 5) },
                        remember(navController) { NavArgActionLambda(navController, 5) },
                    )
                }
            }
        }
    }
}
