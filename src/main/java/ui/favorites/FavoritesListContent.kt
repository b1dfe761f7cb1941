/*
 * Builds the favorites LazyColumn: a header item, one FavoriteCard per recipe, then a bottom
 * spacer. The recipes, click handler and view model arrive untyped and are cast in invoke, so
 * their real types must match what kind 0 expects.
 */
package ui.favorites

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.fenvirix.plan.data.local.RecipeEntity

// Content of a LazyColumn; kind 0 lists favorites.
class FavoritesListContent : (LazyListScope) -> Unit {
    private val kind: Int
    private val items: Any
    private val onItemClick: Function1<*, *>
    private val owner: Any

    /**
     * invoke reads kind 0 as favorites.
     */
    constructor(items: Any, onItemClick: Function1<*, *>, viewModel: ViewModel, kind: Int) {
        this.kind = kind
        this.items = items
        this.onItemClick = onItemClick
        this.owner = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Any kind other than 0 adds no items, which leaves the list empty.
        when (kind) {
            0 -> {
                scope.item(content = FavoritesHeaderItem)

                // The key, content-type and item lambdas all index this one list, so they agree on
                // which recipe an index means.
                val recipes = (items as State<List<RecipeEntity>>).value
                val viewModel = owner as FavoritesViewModel
                val onRecipeClick = onItemClick as (Long) -> Unit
                // Keys come from id, so ids must be unique in the list, because LazyColumn
                // rejects duplicate keys.
                scope.items(
                    count = recipes.size,
                    key = { index -> recipes[index].id },
                    contentType = ItemContentType(recipes, 0),
                ) { index ->
                    val recipe = recipes[index]
                    // Each card's remove handler is a kind 0 FavoritesAction, which toggles the
                    // favorite in FavoritesViewModel's scope.
                    FavoriteCard(
                        recipe = recipe,
                        onClick = { onRecipeClick(recipe.id) },
                        onRemove = FavoritesAction(viewModel, recipe, 0),
                    )
                }

                scope.item(content = FavoritesSpacerItem)
            }
        }
    }
}
