/*
 * Lays out one favorite recipe as a row: a tinted icon tile, a weighted text column and a trailing
 * heart button. The caller's tint colours the tile fill, its border and the glyph inside it, while
 * the heart always uses the theme's error colour. The only interaction is the heart, which runs
 * onFavoriteClick; the row itself handles no clicks.
 */
package ui.favorites

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppShapes
import com.fenvirix.plan.data.local.RecipeEntity

@Composable
fun FavoriteCardContent(
    tint: Color,
    onFavoriteClick: () -> Unit,
    recipe: RecipeEntity,
) {
    // The padding here insets all three children together, so the icon tile, text and button share
    // one 14 by 12 dp margin.
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Icon
        Surface(
            modifier = Modifier.size(44.dp),
            shape = AppShapes.iconShape,
            color = tint.copy(alpha = 0.14f),
            border = BorderStroke(1.dp, tint.copy(alpha = 0.22f)),
        ) {
            // FavoriteCardIcon draws the glyph in the full tint, while the tile behind it uses the
            // same colour at 14% alpha for the fill and 22% alpha for the border.
            FavoriteCardIcon(tint)
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Info
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                recipe.name,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The description line is skipped when it is null, empty or only whitespace, so the
            // column then holds two lines instead of three.
            if (recipe.description.isNullOrBlank().not()) {
                Text(
                    text = recipe.description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Servings and totalTime are interpolated as stored, with no conversion; for servings
            // 2 and totalTime 30 the numbers appear as 2 and then 30.
            Text(
                text = "${recipe.servings} 人份 · ${recipe.totalTime} 分钟",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

        // Clicks go straight to the caller's callback and no state changes here, so the card stays
        // on screen until the caller's list drops the recipe.
        IconButton(onClick = onFavoriteClick) {
            Icon(Icons.Default.Favorite, contentDescription = "取消收藏", tint = MaterialTheme.colorScheme.error)
        }
    }
}
