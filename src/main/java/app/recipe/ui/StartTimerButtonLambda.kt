/*
 * Holds the row content for a start-timer button: an 18 dp play icon, a 6 dp gap, then the label
 * text.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 将不需要外部捕获变量的 composable lambda 提升为对象单例，避免每次重组都创建新实例。
object StartTimerButtonLambda {
    /**
     * Slightly larger than the add-timer content (16 dp icon, 4 dp gap); the icon's null
     * description leaves the text as the accessible label.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.PlayArrow, null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text("开始计时")
    }
}
