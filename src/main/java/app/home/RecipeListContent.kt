/*
 * Builds the home screen's lazy list from a set of Compose states and callbacks. When it is
 * invoked with a LazyListScope, it reads the current search query, active recipe, tabs, loading
 * flag and groups, then emits the items. The UI for each item is delegated to adapter and content
 * classes, which receive the same view model and callbacks.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose.ComposeScreenLambda
import app.serialization.descriptors.SerializersModuleLambda
import app.ui.components.RecipeGroupHeader
import com.fenvirix.plan.data.local.RecipeEntity
import ui.favorites.ItemContentType

internal class RecipeListContent(
    private val searchQuery: State<String>,
    private val activeRecipe: State<RecipeEntity?>,
    private val onRecipeClick: (Long) -> Unit,
    private val viewModel: HomeViewModel,
    private val categoryTabs: State<List<CategoryTabState>>,
    private val isLoading: State<Boolean>,
    private val groups: State<List<HomeRecipeGroup>>,
    private val onEditRecipe: (Long) -> Unit,
    private val pendingDelete: MutableState<RecipeEntity?>
) : Function1<LazyListScope, Unit> {
    /**
     * Items are emitted in this order: active card, category tabs, AI button, each group header
     * followed by its recipes, then the footer.
     */
    override fun invoke(scope: LazyListScope): Unit {
        // The active cooking card appears only when the query is blank or only whitespace and a
        // recipe is active, so any search text hides it.
        if (this.searchQuery.value.isBlank()) {
            val recipeEntity = this.activeRecipe.value
            if (recipeEntity != null) {
                scope.item(key = "active_cooking") {
                    ComposeLambdaAdapter(recipeEntity, onRecipeClick, viewModel, 1)(this)
                }
            }
        }
        scope.item {
            ComposeScreenLambda(1, viewModel, categoryTabs)(this)
        }
        scope.item {
            ComposeLambdaAdapter(viewModel, searchQuery, isLoading, 2)(this)
        }
        for (group in groups.value) {
            // Lazy list keys must be unique, so no two groups may share a category; for example, a
            // category "x" yields the key group_x.
            scope.item(key = "group_" + group.category) {
                RecipeGroupHeader(group)
            }
            val recipeKey = SerializersModuleLambda(19)
            val recipes = group.recipes
            // The key lambda asserts non-null, so a recipe for which recipeKey returns null throws
            // while the list is being laid out.
            scope.items(
                recipes.size,
                { index -> recipeKey(recipes[index])!! },
                ItemContentType(recipes, 1)
            ) { index ->
                RecipeItemContent(recipes, onRecipeClick, onEditRecipe, viewModel, pendingDelete, index)
            }
        }
        scope.item(content = HomeSpacerLambda.instance)
    }
}
