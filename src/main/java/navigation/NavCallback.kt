package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options; kind 0 is a bottom-bar tab switch: pop back to the start destination
 * keeping its state, no second copy of the tab, and the tab's saved state restored.
 */
class NavCallback(
    val navController: NavController,
    val kind: Int
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
