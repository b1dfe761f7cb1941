/*
 * Fills a button row with a state-dependent icon and label: a stop icon with the end-cooking text
 * while cooking, otherwise a play icon with the start-cooking text.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.StartStopButtonContent(
    cooking: Boolean,
) {
    // With a null content description the icon adds no accessibility label; the text beside it
    // carries one.
    Icon(
        imageVector = if (cooking) Icons.Filled.Stop else Icons.Filled.PlayArrow,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text(if (cooking) "结束烹饪" else "开始烹饪")
}
