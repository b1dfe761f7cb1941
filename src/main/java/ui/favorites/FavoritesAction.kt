/*
 * Packs a click handler into one callable object whose behaviour is chosen by an integer kind, so
 * callers can pass it wherever a () -> Unit is expected. Each invoke casts target and value to the
 * types its kind expects, then either writes a selection state directly or launches a coroutine in
 * the view model's scope.
 */
package ui.favorites

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import kotlinx.coroutines.launch
import app.home.HomeViewModel
import plan.ui.DeletePlanAction
import plan.ui.RecipeStateViewModel

// Click action; kind 1 selects a recipe, the other kinds start work in the view model's scope.
class FavoritesAction : () -> Unit {
    private val kind: Int
    private val target: Any
    private val value: Any

    /**
     * Stores the view model as target without checking it; invoke applies the cast that belongs to
     * the kind, so a view model paired with the wrong kind fails with ClassCastException on click,
     * not here.
     */
    constructor(viewModel: ViewModel, value: Any, kind: Int) {
        this.kind = kind
        this.target = viewModel
        this.value = value
    }

    /**
     * Kind is fixed at 1 here, so this form only ever sets the given state to the recipe.
     */
    constructor(recipe: RecipeEntity, selectedRecipe: MutableState<RecipeEntity?>) {
        this.kind = 1
        this.value = recipe
        this.target = selectedRecipe
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as FavoritesViewModel
                val recipe = value as RecipeEntity
                viewModel.viewModelScope.launch {
                    viewModel.toggleFavorite(recipe)
                }
            }
            1 -> {
                (target as MutableState<RecipeEntity?>).value = value as RecipeEntity
            }
            2 -> {
                val viewModel = target as HomeViewModel
                val recipe = value as RecipeEntity
                viewModel.viewModelScope.launch {
                    viewModel.toggleFavorite(recipe)
                }
            }
            else -> {
                // A kind of 3 or above lands here, so target must be a RecipeStateViewModel and
                // value a WeeklyPlanEntity.
                val viewModel = target as RecipeStateViewModel
                val plan = value as WeeklyPlanEntity
                viewModel.viewModelScope.launch {
                    DeletePlanAction(viewModel, plan)
                }
            }
        }
    }
}
