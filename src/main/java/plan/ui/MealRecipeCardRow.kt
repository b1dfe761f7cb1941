/*
 * Lays out one recipe row: a tinted square holding the category's initial, a text column with the
 * badge, name, servings and time, and a trailing arrow button. The accent colour sets the square's
 * fill, border and letter at different strengths, and only the arrow button invokes onClick.
 */
package plan.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenvirix.plan.data.local.RecipeEntity
import app.ui.components.RecipeBadge
import theme.AppShapes

@Composable
internal fun MealRecipeCardRow(
    accentColor: Color,
    onClick: () -> Unit,
    recipe: RecipeEntity
) {
    Row(Modifier.padding(16.dp), Arrangement.Start, Alignment.CenterVertically) {
        // The fill uses the accent at 13% opacity and the border at 22%, so the square is lighter
        // than its outline and both are lighter than the full-strength letter.
        Surface(
            Modifier.size(46.dp),
            shape = AppShapes.iconShape,
            color = accentColor.copy(alpha = 0.13f),
            border = BorderStroke(1.dp, accentColor.copy(alpha = 0.22f))
        ) {
            Box(contentAlignment = Alignment.Center) {
                // First character of the category, or a placeholder when it is blank
                val first = recipe.category.take(1).ifBlank { "菜" }
                Text(
                    first,
                    color = accentColor,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives this column all the width left after the 46dp square, the 12dp spacer
        // and the 36dp button, so a long name is cut off instead of pushing the button out of the
        // row.
        Column(Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
            RecipeBadge(recipe.category, null)
            Spacer(Modifier.height(6.dp))
            Text(
                recipe.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium
            )
            // Servings and total time are inserted as they are, so servings 4 and totalTime 30
            // read "4 人份 · 30 分钟".
            Text(
                "${recipe.servings} 人份 · ${recipe.totalTime} 分钟",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // This button is the only place onClick is called, because the row and card surface here
        // have no click modifier.
        IconButton(onClick, Modifier.size(36.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, "打开菜谱")
        }
    }
}
