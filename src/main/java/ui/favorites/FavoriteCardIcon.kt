/*
 * Draws the fixed dining glyph at 22 dp, centred in a Box so it sits in the middle of whatever
 * tile holds it; contentDescription is null, so accessibility services treat it as decorative and
 * read nothing for it.
 */
package ui.favorites

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalDining
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun FavoriteCardIcon(tint: Color) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = Icons.Default.LocalDining,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = tint,
        )
    }
}
