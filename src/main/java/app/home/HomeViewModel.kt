package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvirix.plan.data.ai.AiService
import com.fenvirix.plan.data.local.AppDao
import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.launch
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
     * Fixed order for tabs and list sorting; categories outside it sort last, ties by name.
     */
    @JvmField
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
        // Unknown categories go last; recipes within one category are ordered by name.
        filtered.sortedWith(IndexOrderComparator(this, 2).thenBy { (it as RecipeEntity).name })
    }

    // Category tabs with counts over all recipes
    val categoryTabs = combine(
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

    val currentRecipe = settingsRepository.settings.flatMapLatest(ActiveRecipeFlowFn(this))

    /** Sets the search text; the list and the AI button follow it. */
    fun onSearchQueryChange(query: String) {
        searchQuery.value = query
    }

    /** Empties the search (the clear button in the search field). */
    fun clearSearch() {
        searchQuery.value = ""
    }

    /** Flips the recipe's favourite flag. */
    fun toggleFavorite(recipe: RecipeEntity) {
        viewModelScope.launch(block = ToggleFavoriteFn(this, recipe))
    }

    /** Asks the AI service for a recipe named by the search text, saves it and opens it. */
    fun generateRecipeFromSearch() {
        viewModelScope.launch(block = SaveGeneratedRecipeFn(this, searchQuery.value))
    }

    /** Removes the "正在做" recipe, so the card goes away. */
    fun clearActiveRecipe() {
        settingsRepository.markCompleted(settingsRepository.settings.value.activeRecipeId)
    }
}
