/*
 * Lazy list item that renders the KitchenHero banner with a fixed title and subtitle.
 */
package plan.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.KitchenHero

internal val PlanHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    KitchenHero(title = "一周三餐排好，下厨更轻松", subtitle = "早餐、午餐、晚餐都能快速绑定菜谱。")
}
