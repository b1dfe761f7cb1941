/*
 * Draws one of four Compose bodies picked by kind, casting the untyped scope, first and
 * second slots to whatever that branch needs, so the same three slots carry different objects per
 * kind. Kind 0 fills a navigation bar row, 1 the home list, 2 a category dropdown, and every other
 * value the shopping screen. Callers must pair each kind with matching argument types, because a
 * mismatch throws ClassCastException at the cast. Click handlers are built inside remember keyed
 * on their inputs, so recomposition reuses the same action objects until those inputs change.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.home.CategoryTabs
import app.home.HomeViewModel
import app.home.SelectOptionAction
import app.recipe.ui.DropdownItemContent
import app.recipe.ui.RecipeEditViewModel
import app.serialization.descriptors.DescriptorLambda
import app.ui.components.ScreenContainer
import com.fenvirix.plan.data.local.ShoppingItemEntity
import component.SwitchingAction
import shopping.ShoppingListContent
import shopping.ShoppingViewModel

/**
 * Composable content shared by several screens; [kind] selects the bottom bar,
 * the home list item, the category dropdown or the shopping screen body.
 */
class ComposeScreenLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
        // Any kind outside 0 to 2 falls through to the shopping branch, which makes it the
        // default.
        when (kind) {
            0 -> {
                // In this branch the scope slot is the navigation bar's RowScope, first holds
                // the current destination (possibly null) and second holds the NavController.
                val rowScope = scope as RowScope
                val currentDest = first as NavDestination?
                val navController = second as NavController
                for (item in bottomNavItems) {
                    // An item is selected when its route is anywhere in the current destination's hierarchy.
                    val selected = currentDest?.hierarchy?.any { it.route == item.route } == true
                    // Colors are rebuilt per item so they read the current MaterialTheme, and the
                    // indicator uses primaryContainer at 88% opacity.
                    val colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = MaterialTheme.colorScheme.primary,
                        selectedTextColor = MaterialTheme.colorScheme.primary,
                        indicatorColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.88f),
                        unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    // The click action is remembered per controller and item, which keeps a stable
                    // lambda across recompositions.
                    rowScope.NavigationBarItem(
                        selected = selected,
                        onClick = remember(navController, item) { SwitchingAction(2, navController, item) as () -> Unit },
                        icon = { NavItemContent(item, 0)() },
                        label = { NavItemContent(item, 1)() },
                        colors = colors,
                    )
                }
            }
            1 -> {
                // Here second is a State holding the list, and reading its value subscribes this
                // composable to changes in it.
                val homeViewModel = first as HomeViewModel
                @Suppress("UNCHECKED_CAST")
                val tabs = (second as State<List<Any?>>).value
                CategoryTabs(tabs, remember(homeViewModel) { DescriptorLambda(homeViewModel, 3) })
            }
            2 -> {
                val editViewModel = first as RecipeEditViewModel
                for (category in editViewModel.categories) {
                    DropdownMenuItem(
                        text = DropdownItemContent(category, 0),
                        onClick = remember(editViewModel, category) {
                            // The second slot is the menu's MutableState<Boolean?> handed to the selection
                            // action along with the view model and category.
                            @Suppress("UNCHECKED_CAST")
                            SelectOptionAction(editViewModel, category, second as MutableState<Boolean?>, 1)
                        },
                    )
                }
            }
            else -> {
                // Here scope carries PaddingValues, first holds the items State and second
                // holds the ShoppingViewModel, which reverses the slot usage of the other kinds.
                val innerPadding = scope as PaddingValues
                @Suppress("UNCHECKED_CAST")
                val shoppingItems = first as State<List<ShoppingItemEntity>>
                ScreenContainer(null) {
                    ShoppingListContent(innerPadding, shoppingItems, second as ShoppingViewModel)
                }
            }
        }
    }
}
