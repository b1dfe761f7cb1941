package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import navigation.RouteHolder

/** The top-level destinations shown in the bottom bar, in order. */
val bottomNavItems = listOf(
    RouteHolder("home", "首页", Icons.Filled.Home),
    RouteHolder("plan", "计划", Icons.Filled.CalendarMonth),
    RouteHolder("shopping", "购物", Icons.Filled.ShoppingCart),
    RouteHolder("favorites", "收藏", Icons.Filled.Favorite),
    RouteHolder("settings", "设置", Icons.Filled.Settings)
)

/** A bottom-bar item's icon (kind 0) or label (kind 1). */
class NavItemContent(
    val item: RouteHolder,
    val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (kind == 0) {
            Icon(item.icon, contentDescription = item.label)
        } else {
            Text(item.label)
        }
    }
}

/** Navigation without an argument: kind 0 opens the beginner guide, kinds 1 to 5 go back. */
class NavActionLambda(
    @JvmField val navController: NavController,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            navController.navigate("guide")
        } else {
            navController.popBackStack()
        }
    }
}

/** Navigation with a recipe id: kind 3 opens the editor, the others the recipe's detail. */
class NavArgActionLambda(
    @JvmField val navController: NavController,
    @JvmField val kind: Int
) : (Long) -> Unit {
    override fun invoke(recipeId: Long) {
        if (kind == 3) {
            navController.navigate("edit_recipe?recipeId=$recipeId")
        } else {
            navController.navigate("recipe/$recipeId")
        }
    }
}
