package ui.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.local.AppDao
import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The favourite recipes, and unfavouriting one.
 */
class FavoritesViewModel(private val dao: AppDao) : ViewModel() {
    /** Recipes marked as favourite. */
    val favorites: StateFlow<List<RecipeEntity>> =
        dao.getFavoriteRecipes().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Flips the recipe's favourite flag (on this screen: removes it). */
    suspend fun toggleFavorite(recipe: RecipeEntity) {
        dao.setFavorite(recipe.id, !recipe.isFavorite)
    }
}
