/*
 * Draws a centered completion message, padded 24 dp on every side: a titleLarge heading in the
 * secondary color above a bodyMedium line in onSurfaceVariant.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 将不需要外部捕获变量的 composable lambda 提升为对象单例，避免每次重组都创建新实例。
object RecipeDoneContentLambda {
    /**
     * It has no receiver scope, so any composable slot can call it, as the card in
     * RecipeDetailItemLambda does.
     */
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("出锅完成", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleLarge)
            // Arrangement.Top adds no gap of its own, so this 4 dp Spacer is the only space
            // between the heading and the body line.
            Spacer(Modifier.height(4.dp))
            Text("好菜上桌，趁热享用。", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
