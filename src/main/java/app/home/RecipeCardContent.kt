package app.home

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
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenvirix.plan.data.local.RecipeEntity

import app.ui.common.MenuItemsContent
import app.ui.components.KitchenComponents

/**
 * Card body: a padded column with a header row (details and overflow menu) above a row of
 * servings, time and the favourite toggle. menuOpen drives the dropdown.
 */
class RecipeCardContent(
    val recipe: RecipeEntity,
    val menuOpen: MutableState<Boolean?>,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onToggleFavorite: () -> Unit,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
            // Card column
            Column(Modifier.padding(16.dp), Arrangement.Top, Alignment.Start) {

            // Header row: recipe details and overflow menu
            Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {

            // Details column taking the remaining width
            Column(Modifier.weight(1.0f), Arrangement.Top, Alignment.Start) {

            // Category badge row
            Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {
            KitchenComponents.RecipeBadge(recipe.category, Modifier)
            if (recipe.isFavorite) {
                Spacer(Modifier.width(6.dp))
                KitchenComponents.KitchenChip("常做", Modifier, MaterialTheme.colorScheme.primary, "荐")
            }
            }

            Spacer(Modifier.height(7.dp))
            // The name is limited to one line with an ellipsis, so card height does not grow with
            // the length of the name.
            Text(recipe.name, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium)
            // The description and its 2dp spacer are omitted when the description is empty or only
            // whitespace.
            if (!recipe.description.isBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(recipe.description, color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            }
            }

            // Overflow menu box
            Box(Modifier) {
            // The action is created once and reused, so IconButton receives the same instance on
            // every recomposition.
            val onOpenMenu = remember { SetStateAction(2, menuOpen) } as () -> Unit
            IconButton(onOpenMenu) { HomeComposables.moreIconLambda.invoke(currentComposer, 0) }
            // Reading menuOpen.value here subscribes this content to it, so the menu actions that
            // set it cause a recomposition.
            val expanded = menuOpen.value as Boolean
            val onDismissMenu = remember { SetStateAction(3, menuOpen) } as () -> Unit
            DropdownMenu(expanded, onDismissMenu) {
                MenuItemsContent(onEdit, onDelete, menuOpen)()
            }
            }
            }

            // The vertical spacer sits in the card column between the header row and the meta row.
            Spacer(Modifier.height(14.dp))

            // Servings, time and actions row
            Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {
            // The count is placed before a fixed suffix, so 4 servings gives "4" followed by that
            // suffix. The time chip below is built the same way from totalTime.
            KitchenComponents.KitchenChip("" + recipe.servings + " 人份", Modifier, MaterialTheme.colorScheme.secondary, null)
            Spacer(Modifier.width(8.dp))
            KitchenComponents.KitchenChip("" + recipe.totalTime + " 分钟", Modifier, MaterialTheme.colorScheme.tertiary, null)
            // This weighted spacer takes the free width and pushes the favourite button and icon to
            // the end of the row.
            Spacer(Modifier.weight(1.0f))
            // The button runs onToggleFavorite. Its content comes from RecipeFavoriteIcon for this
            // recipe.
            IconButton(onToggleFavorite, Modifier.size(36.dp)) { RecipeFavoriteIcon(recipe).invoke(currentComposer, 0) }
            Icon(Icons.Default.Timer, null, Modifier.size(18.dp), MaterialTheme.colorScheme.onSurfaceVariant)
            }
            }
    }
}
