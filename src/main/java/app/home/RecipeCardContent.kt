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
            val modifierCompanion = Modifier
            val cardModifier = modifierCompanion.padding(16.dp)
            val arrangement = Arrangement
            val top = arrangement.Top
            val alignment = Alignment
            val theme = MaterialTheme
            Column(cardModifier, top, alignment.Start) {

            // Header row: recipe details and overflow menu
            val headerVertical = alignment.CenterVertically
            Row(modifierCompanion, arrangement.Start, headerVertical) {

            // Details column taking the remaining width
            val infoModifier = modifierCompanion.weight(1.0f)
            Column(infoModifier, arrangement.Top, alignment.Start) {

            // Category badge row
            val badgeVertical = alignment.CenterVertically
            Row(modifierCompanion, arrangement.Start, badgeVertical) {
            KitchenComponents.RecipeBadge(recipe.category, Modifier)
            if (recipe.isFavorite) {
                Spacer(modifierCompanion.width(6.dp))
                KitchenComponents.KitchenChip("常做", Modifier, MaterialTheme.colorScheme.primary, "荐")
            }
            }

            Spacer(modifierCompanion.height(7.dp))
            val name = recipe.name
            val titleMedium = theme.typography.titleMedium
            val overflow = TextOverflow
            val ellipsis = overflow.Ellipsis
            // The name is limited to one line with an ellipsis, so card height does not grow with
            // the length of the name.
            Text(name, overflow = ellipsis, maxLines = 1, style = titleMedium)
            // The description and its 2dp spacer are omitted when the description is empty or only
            // whitespace.
            if (!recipe.description.isBlank()) {
                Spacer(modifierCompanion.height(2.dp))
                val description = recipe.description
                val bodySmall = theme.typography.bodySmall
                Text(description, color = theme.colorScheme.onSurfaceVariant, overflow = overflow.Ellipsis, maxLines = 1, style = bodySmall)
            }
            }

            // Overflow menu box
            Box(modifierCompanion) {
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
            Spacer(modifierCompanion.height(14.dp))

            // Servings, time and actions row
            val metaVertical = alignment.CenterVertically
            Row(modifierCompanion, arrangement.Start, metaVertical) {
            // The count is placed before a fixed suffix, so 4 servings gives "4" followed by that
            // suffix. The time chip below is built the same way from totalTime.
            KitchenComponents.KitchenChip("" + recipe.servings + " 人份", Modifier, theme.colorScheme.secondary, null)
            Spacer(modifierCompanion.width(8.dp))
            KitchenComponents.KitchenChip("" + recipe.totalTime + " 分钟", Modifier, theme.colorScheme.tertiary, null)
            // This weighted spacer takes the free width and pushes the favourite button and icon to
            // the end of the row.
            Spacer(modifierCompanion.weight(1.0f))
            val iconButtonModifier = modifierCompanion.size(36.dp)
            // The button runs onToggleFavorite. Its content comes from RecipeFavoriteIcon for this
            // recipe.
            IconButton(onToggleFavorite, iconButtonModifier) { RecipeFavoriteIcon(recipe).invoke(currentComposer, 0) }
            val timer = Icons.Default.Timer
            val iconTint = theme.colorScheme.onSurfaceVariant
            Icon(timer, null, modifierCompanion.size(18.dp), iconTint)
            }
            }
    }
}
