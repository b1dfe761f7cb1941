/*
 * Renders one picker row for a recipe. It shows a tinted category icon tile, the name above a
 * servings and total-time line, and a trailing marker chosen by selected.
 */
package plan.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.components.KitchenChip
import app.ui.components.RecipeBadge
import app.ui.components.categoryColor
import com.fenvirix.plan.data.local.RecipeEntity
import theme.AppShapes

class RecipePickerRow(
    private val recipe: RecipeEntity,
    private val selected: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tile fills with the category color at 14% alpha, so the icon inside, tinted with
            // the full color, sits on a pale shade of the same hue.
            Surface(
                Modifier.size(38.dp),
                shape = AppShapes.iconShape,
                color = categoryColor(recipe.category).copy(alpha = 0.14f),
                content = { CategoryIconContent(recipe).invoke() },
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the text column all width left over, pushing the trailing marker to
            // the row's end.
            Column(Modifier.weight(1f)) {
                Text(recipe.name, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Medium)
                Text(
                    "${recipe.servings} 人份 · ${recipe.totalTime} 分钟",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // A selected row shows a primary-colored chip instead of the category badge, so
            // exactly one trailing element appears.
            if (selected) {
                KitchenChip("已选", color = MaterialTheme.colorScheme.primary)
            } else {
                RecipeBadge(recipe.category, null)
            }
        }
    }
}
