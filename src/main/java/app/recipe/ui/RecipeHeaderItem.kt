/*
 * Builds the top item of a recipe detail list: a hero card with name, description and category
 * chip, a row of category, servings and total-time badges, and a full-width button that toggles
 * cooking. The caller owns the cooking flag and its toggle; this item only shows the flag and
 * forwards clicks.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenChip
import app.ui.components.KitchenHero
import app.ui.components.RecipeBadge
import com.fenvirix.plan.data.local.RecipeEntity

@Composable
internal fun LazyItemScope.RecipeHeaderItem(
    recipeState: State<RecipeEntity?>,
    cooking: Boolean,
    onToggleCooking: () -> Unit,
) {
    // Nothing is emitted while the recipe is null; a blank description is replaced by a fixed hint
    // as the subtitle.
    recipeState.value?.let { recipe ->
        KitchenHero(
            title = recipe.name,
            subtitle = recipe.description.ifBlank { "按步骤完成这道菜，计时器会在关键步骤提醒。" },
            trailing = { RecipeCategoryChip(recipe) }
        )
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.Top) {
            RecipeBadge(recipe.category, null)
            Spacer(Modifier.width(8.dp))
            KitchenChip("${recipe.servings} 人份", color = MaterialTheme.colorScheme.secondary)
            Spacer(Modifier.width(8.dp))
            KitchenChip("${recipe.totalTime} 分钟", color = MaterialTheme.colorScheme.tertiary)
        }
        Spacer(Modifier.height(10.dp))
        // The button's icon and label follow cooking, so they flip only after the caller updates
        // that flag.
        FilledTonalButton(onClick = onToggleCooking, modifier = Modifier.fillMaxWidth()) {
            StartStopButtonContent(cooking = cooking)
        }
    }
}
