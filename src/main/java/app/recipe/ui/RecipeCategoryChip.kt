/*
 * Draws a 56 dp square badge showing the first character of a recipe's category, tinted by
 * categoryColor: a faint fill at 14% alpha, a border at 22% and the text at full colour.
 */
package app.recipe.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.categoryColor
import theme.AppShapes
import com.fenvirix.plan.data.local.RecipeEntity

@Composable
internal fun RecipeCategoryChip(
    recipe: RecipeEntity,
) {
    Surface(
        modifier = Modifier.size(56.dp),
        shape = AppShapes.chip,
        color = categoryColor(recipe.category).copy(alpha = 0.14f),
        border = BorderStroke(1.dp, categoryColor(recipe.category).copy(alpha = 0.22f)),
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // take(1) yields an empty string for an empty category, so the badge then shows no
            // letter.
            Text(recipe.category.take(1), color = categoryColor(recipe.category))
        }
    }
}
