/*
 * Hosts the app's main layout: a scaffold whose bottom bar follows the current back stack entry
 * and whose body is a NavHost that maps each route string to its screen. Most screens are built by
 * NavComposableLambda from the shared navController and a kind number, while shopping and settings
 * get Hilt view models directly.
 */
package root

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.serialization.descriptors.SerializersModuleLambda
import app.ui.compose.NavComposableLambda
import app.ui.compose.bottomNavItems
import app.ui.settings.SettingsScreen
import component.SwitchingComposable
import shopping.ShoppingScreen

/** The main app: a scaffold with the bottom bar and the navigation host of every screen. */
object AppRoot {
    @Composable
    @JvmStatic
    fun Content() {
        // Remembered, so the same controller and its back stack survive recomposition.
        val navController = rememberNavController()
        // Observed as state, so every navigation recomposes Content with the new entry.
        val backStackEntry by navController.currentBackStackEntryAsState()
        // Null until the first entry exists; the hierarchy check below then walks this destination
        // and each enclosing graph, so a route match on any of them shows the bar.
        val currentDestination = backStackEntry?.destination
        // The bottom bar shows only on the top-level screens.
        val showBottomBar = bottomNavItems.any { item ->
            currentDestination?.hierarchy?.any { it.route == item.route } == true
        }
        // The bar slot receives showBottomBar, which is recomputed from the current destination on
        // every navigation.
        Scaffold(
            bottomBar = { SwitchingComposable(1, currentDestination, showBottomBar, navController)() }
        ) { innerPadding ->
            NavHost(
                navController = navController,
                startDestination = "home",
                modifier = Modifier.padding(innerPadding)
            ) {
                // "home" is the start destination, so it is the first screen and sits at the
                // bottom of the back stack.
                composable("home") { NavComposableLambda(navController, 2)(this, it) }
                composable("plan") { NavComposableLambda(navController, 3)(this, it) }
                // hiltViewModel here is scoped to this route's back stack entry, so the view model
                // lives as long as that entry does.
                composable("shopping") { ShoppingScreen(hiltViewModel()) }
                composable("favorites") { NavComposableLambda(navController, 4)(this, it) }
                composable("settings") { SettingsScreen(hiltViewModel()) }
                composable("guide") { NavComposableLambda(navController, 5)(this, it) }
                // Path argument: "recipe/12" matches, with recipeId taken from the segment; the
                // argument lambda sets its type.
                composable(
                    "recipe/{recipeId}",
                    arguments = listOf(navArgument("recipeId") { SerializersModuleLambda(8)(this) }),
                    content = { NavComposableLambda(navController, 0)(this, it) }
                )
                // recipeId is passed as a query parameter, as in "edit_recipe?recipeId=3", and not
                // as a path segment.
                composable(
                    "edit_recipe?recipeId={recipeId}",
                    arguments = listOf(navArgument("recipeId") { SerializersModuleLambda(9)(this) }),
                    content = { NavComposableLambda(navController, 1)(this, it) }
                )
                // Four path segments in the order year, weekNumber, dayOfWeek, meal, which matches
                // the (year, week, day, meal) order of PlanScreen's onNavigate.
                composable(
                    "meal_plan/{year}/{weekNumber}/{dayOfWeek}/{meal}",
                    arguments = listOf(
                        navArgument("year") { SerializersModuleLambda(4)(this) },
                        navArgument("weekNumber") { SerializersModuleLambda(5)(this) },
                        navArgument("dayOfWeek") { SerializersModuleLambda(6)(this) },
                        navArgument("meal") { SerializersModuleLambda(7)(this) }
                    ),
                    content = { NavComposableLambda(navController, 6)(this, it) }
                )
            }
        }
    }
}
