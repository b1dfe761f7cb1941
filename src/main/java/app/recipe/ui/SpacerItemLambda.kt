/*
 * Provides an empty lazy-list item that is 32 dp tall.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 将不需要外部捕获变量的 composable lambda 提升为对象单例，避免每次重组都创建新实例。
object SpacerItemLambda {
    /**
     * The Spacer draws nothing; only its height is set, so it adds vertical space to the list.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }
}
