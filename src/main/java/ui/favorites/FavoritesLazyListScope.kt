package ui.favorites

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import ui.plan.WeeklyPlanCard
import ui.plan.WeeklyPlanFooterItem
import ui.plan.WeeklyPlanViewModel
import ui.recipes.RecipePickerRow

// Content of a LazyColumn; kind 0 lists favorites, 1 lists weekly plans, 2 lists recipes with a selection set.
class FavoritesLazyListScope : (LazyListScope) -> Unit {
    private val kind: Int
    private val items: Any
    private val onItemClick: Function1<*, *>
    private val owner: Any

    /**
     * invoke reads kind 0 as favorites and kind 1 as weekly plans, and any other value goes to the
     * picker branch.
     */
    constructor(items: Any, onItemClick: Function1<*, *>, viewModel: ViewModel, kind: Int) {
        this.kind = kind
        this.items = items
        this.onItemClick = onItemClick
        this.owner = viewModel
    }

    /**
     * Picker form with kind fixed at 2, keeping the selection set in owner.
     */
    constructor(items: List<*>, selected: Set<*>, onItemClick: Function1<*, *>) {
        this.kind = 2
        this.items = items
        this.owner = selected
        this.onItemClick = onItemClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyListScope) {
        // The casts are unchecked, so the outer types of items, owner and onItemClick must match
        // the kind or a ClassCastException is thrown here.
        when (kind) {
            0 -> {
                p1.item(content = FavoritesHeaderItem)

                val recipes = (items as State<List<RecipeEntity>>).value
                val viewModel = owner as FavoritesViewModel
                val onRecipeClick = onItemClick as (RecipeEntity) -> Unit
                // Keys come from recipeId, so ids must be unique in the list, because LazyColumn
                // rejects duplicate keys.
                p1.items(
                    count = recipes.size,
                    key = { index -> recipes[index].recipeId },
                    contentType = FavoriteItemKey(recipes, 0),
                ) { index ->
                    val recipe = recipes[index]
                    FavoriteCard(
                        recipe = recipe,
                        onClick = { onRecipeClick(recipe) },
                        onRemove = FavoritesAction(viewModel, recipe, 0),
                    )
                }

                // Trailing spacer after the last favorite; with an empty list, only the header and
                // this spacer remain.
                p1.item(content = FavoritesSpacerItem)
            }
            1 -> {
                // The cast needs an ArrayList exactly, so any other List type fails.
                val plans = items as ArrayList<WeeklyPlanEntity>
                val viewModel = owner as WeeklyPlanViewModel
                val onPlanClick = onItemClick as (WeeklyPlanEntity) -> Unit
                // Plans are keyed by id, which must be unique across the list.
                p1.items(
                    count = plans.size,
                    key = { index -> plans[index].id },
                ) { index ->
                    val plan = plans[index]
                    WeeklyPlanCard(
                        plan = plan,
                        onClick = { onPlanClick(plan) },
                        onDelete = FavoritesAction(viewModel, plan, 3),
                    )
                }

                p1.item(content = WeeklyPlanFooterItem)
            }
            else -> {
                val recipes = items as List<RecipeEntity>
                // Membership is tested by recipeId, so the set must hold ids rather than entities.
                val selected = owner as Set<Any?>
                val onRecipeClick = onItemClick as (RecipeEntity) -> Unit
                p1.items(
                    count = recipes.size,
                    key = { index -> recipes[index].recipeId },
                    contentType = FavoriteItemKey(recipes, 3),
                ) { index ->
                    val recipe = recipes[index]
                    RecipePickerRow(
                        recipe = recipe,
                        selected = recipe.recipeId in selected,
                        onClick = { onRecipeClick(recipe) },
                    )
                }
            }
        }
    }
}
