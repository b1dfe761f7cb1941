/*
 * Supplies the bottom-bar slot content: it draws a NavigationBar with a transparent background and
 * hands its row scope to the item lambda, together with the current destination and the nav
 * controller.
 */
package navigation

import androidx.compose.material3.NavigationBar
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.compose.ComposeScreenLambda

/** The bottom navigation bar: one item per top-level destination (ComposeScreenLambda kind 0). */
class BottomBarContent(
    val currentDestination: NavDestination?,
    val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavigationBar(containerColor = Color.Transparent) {
            ComposeScreenLambda(0, currentDestination, navController)(this)
        }
    }
}
