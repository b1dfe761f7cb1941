package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenvirix.plan.data.local.RecipeEntity
import ui.favorites.FavoritesActions

@Composable
fun LazyItemScope.RecipeItemContent(
    recipes: List<RecipeEntity>,
    onEditRecipe: (RecipeEntity) -> Unit,
    onDeleteRecipe: (RecipeEntity) -> Unit,
    viewModel: HomeViewModel,
    expandedState: MutableState<Any?>,
    index: Int
) {
    // index must be within recipes, otherwise this throws.
    val recipe = recipes[index]
    // The callbacks capture the recipe at this index, not whatever is at that index later.
    AddRecipeLambdas.RecipeItem(
        recipe = recipe,
        onEdit = { onEditRecipe(recipe) },
        onDelete = { onDeleteRecipe(recipe) },
        onToggleExpanded = FavoritesActions(recipe, expandedState),
        onFavorite = FavoritesActions(viewModel, recipe, 2)
    )
}
