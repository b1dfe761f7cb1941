package app.home

import androidx.lifecycle.ViewModel
import com.fenvirix.plan.data.ai.AiService
import com.fenvirix.plan.data.local.AppDao
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.settings.AppRepository

class HomeViewModel(
    val dao: AppDao,
    val settingsRepository: AppRepository,
    val aiRecipeService: AiService,
) : ViewModel() {
    /**
     * Fixed order for tabs and list sorting; categories outside it get index -1 and sort first.
     */
    val categories = listOf("荤菜", "素菜", "汤类", "主食", "凉菜", "小吃", "甜品")
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = searchQuery
    val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading
    val selectedCategory = MutableStateFlow<String?>(null)
    val selectedCategoryFlow: StateFlow<String?> = selectedCategory
    /**
     * No replay or buffer, so events emitted while nothing collects are lost.
     */
    val eventChannel = MutableSharedFlow<HomeEvent>()
    val events: SharedFlow<HomeEvent> = eventChannel.asSharedFlow()

    // Search results, narrowed to the selected category unless none is chosen
    val recipeListState = combine(
        searchQueryFlow.flatMapLatest { query -> if (query.isBlank()) dao.getAllRecipes() else dao.searchRecipes(query) },
        selectedCategoryFlow
    ) { recipes, selected ->
        val filtered = if (!selected.isNullOrBlank()) recipes.filter { it.category == selected } else recipes
        // sortedBy is stable, so recipes within one category keep the DAO's order.
        filtered.sortedBy { categories.indexOf(it.category) }
    }

    // Category tabs with counts over all recipes
    val allRecipesState = combine(
        dao.getAllRecipes(),
        selectedCategoryFlow,
        RecipeCategoryFn(this)
    )

    /**
     * Groups follow first appearance in the sorted list, so they keep the category order.
     */
    val recipeGroups = recipeListState.map { recipes ->
        recipes.groupBy { it.category }.map { (category, list) -> HomeRecipeGroup(category, list) }
    }

    val currentRecipe = settingsRepository.settings.flatMapLatest(RecipeSearchFlowFn(this))
}
