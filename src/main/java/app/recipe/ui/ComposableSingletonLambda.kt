package app.recipe.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.SectionHeader

// 将不需要外部捕获变量的 composable lambda 提升为对象单例，避免每次重组都创建新实例。
object ComposableSingletonLambda {
    // 删除按钮文字。
    @JvmField val deleteButtonLabel: @Composable RowScope.() -> Unit = {
        Text("删除", color = MaterialTheme.colorScheme.error)
    }

    // 取消按钮文字。
    @JvmField val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    // 备菜清单列表项的标题。
    @JvmField val prepListHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("备菜清单", subtitle = "下锅前把食材一次核齐")
    }
}
