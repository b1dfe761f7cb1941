/*
 * Header row of the favorites list: a KitchenHero with fixed title and subtitle text.
 */
package ui.favorites

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.KitchenHero

val FavoritesHeaderItem: @Composable LazyItemScope.() -> Unit = {
    KitchenHero(title = "常做菜单", subtitle = "只保留反复会做的菜，打开就能直接挑。")
}
