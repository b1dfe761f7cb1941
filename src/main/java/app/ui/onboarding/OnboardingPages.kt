/*
 * Lists the onboarding pages in display order, each with an icon, a title, a description and an
 * accent colour. The onboarding screen sizes its pager and page dots from this list.
 */
package app.ui.onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.Color

/** The onboarding pager's pages, one for each part of the app. */
object OnboardingPages {
    /**
     * Five entries, so the onboarding screen treats index 4 as the last page.
     */
    val pages = listOf(
        OnboardingPage(Icons.Default.MenuBook, "菜谱一本全收好", "按分类整理每道菜的食材和步骤，搜索菜名、分类或简介就能找到。", Color(0xFFC8553D)),
        OnboardingPage(Icons.Default.Timer, "跟着步骤下厨", "一步一步照着做，关键步骤自带计时器，时间到了会提醒你。", Color(0xFF6B8F71)),
        OnboardingPage(Icons.Default.CalendarMonth, "一周三餐排好", "把菜谱排进早餐、午餐和晚餐，每天要买的食材自动汇总。", Color(0xFFB9852F)),
        OnboardingPage(Icons.Default.ShoppingCart, "采购清单不遗漏", "手动添加要买的东西，买好一样勾一样。", Color(0xFF3F8A8C)),
        OnboardingPage(Icons.Default.SmartToy, "AI 帮你补菜谱", "找不到的菜，让 AI 生成一版初稿，保存后随时修改。", Color(0xFFB5577B))
    )
}
