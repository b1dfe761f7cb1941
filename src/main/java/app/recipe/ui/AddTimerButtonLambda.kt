/*
 * Holds the row content for an add-timer button: a 16 dp plus icon, a 4 dp gap, then the label
 * text.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 将不需要外部捕获变量的 composable lambda 提升为对象单例，避免每次重组都创建新实例。
object AddTimerButtonLambda {
    /**
     * The RowScope receiver lets this fill a Row-based slot such as a button's content; the icon's
     * null description marks it decorative, so the text is the accessible label.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("添加计时器")
    }
}
