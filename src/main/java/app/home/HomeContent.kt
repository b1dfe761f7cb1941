package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed texts of home: the top bar's guide button and the delete dialog's title.
 */
object HomeContent {
    @JvmField
    val header: @Composable RowScope.() -> Unit = { Text("新手指引") }

    @JvmField
    val title: @Composable () -> Unit = { Text("删除菜谱") }
}

/**
 * The delete dialog's buttons.
 */
object ComposableSingletons {
    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("删除") }

    @JvmField
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("取消") }
}
