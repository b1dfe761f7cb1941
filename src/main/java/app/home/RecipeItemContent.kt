/*
 * Shows the recipe at one index of a lazy list as a RecipeCard, turning click and edit events into
 * callbacks carrying the recipe's id, and handing delete and favorite handling to FavoritesAction
 * objects.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenvirix.plan.data.local.RecipeEntity
import ui.favorites.FavoritesAction

@Composable
fun LazyItemScope.RecipeItemContent(
    recipes: List<RecipeEntity>,
    onRecipeClick: (Long) -> Unit,
    onEditRecipe: (Long) -> Unit,
    viewModel: HomeViewModel,
    pendingDelete: MutableState<RecipeEntity?>,
    index: Int
) {
    // index must lie within recipes, otherwise this throws IndexOutOfBoundsException.
    val recipe = recipes[index]
    RecipeCard(
        recipe = recipe,
        onClick = { onRecipeClick(recipe.id) },
        onEdit = { onEditRecipe(recipe.id) },
        onDelete = FavoritesAction(recipe, pendingDelete),
        onToggleFavorite = FavoritesAction(viewModel, recipe, 2)
    )
}
