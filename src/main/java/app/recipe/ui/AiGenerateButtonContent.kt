/*
 * Draws the inside of the AI button: an 18dp sparkle icon, a 6dp gap, then a label chosen by the
 * generating flag.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.AiGenerateButtonContent(generating: State<Boolean>) {
    Icon(imageVector = Icons.Default.AutoAwesome, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.size(6.dp))
    // Reading generating.value here makes the label recompose on each flip, switching between the
    // in-progress text and the generate-and-save prompt.
    Text(if (generating.value) "AI 生成中..." else "用 AI 生成并保存菜谱")
}
