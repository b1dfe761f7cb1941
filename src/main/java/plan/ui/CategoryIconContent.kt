/*
 * Draws a 20 dp sun icon centred in a box, tinted by categoryColor for the recipe's category, so
 * every category shares the glyph and differs only in color.
 */
package plan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.components.categoryColor
import com.fenvirix.plan.data.local.RecipeEntity

class CategoryIconContent(
    private val recipe: RecipeEntity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            // The null content description leaves the icon without an accessibility label of its
            // own.
            Icon(
                Icons.Default.WbSunny,
                null,
                Modifier.size(20.dp),
                tint = categoryColor(recipe.category),
            )
        }
    }
}
