package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.components.RecipeGroupHeader
import com.fenvirix.plan.data.local.RecipeEntity

internal class RecipeListContent(
    private val searchQuery: State<String>,
    private val activeRecipe: State<RecipeEntity?>,
    private val onRecipeClick: (RecipeEntity) -> Unit,
    private val viewModel: HomeViewModel,
    private val dailyPlan: State<DailyCookingPlan?>,
    private val weekStatus: State<WeeklyCookingPlanStatus?>,
    private val progress: State<WeeklyCookingProgress?>,
    private val groups: State<List<HomeRecipeGroup>>,
    private val onGroupAction: (HomeRecipeGroupAction) -> Unit,
    private val expandedGroups: MutableState<Map<RecipeCategory?, Boolean>>
) : Function1<LazyListScope, Unit> {
    /**
     * Items are emitted in this order: active card, daily plan, week status, each group header
     * followed by its recipes, then the footer.
     */
    override fun invoke(LazyColumn: LazyListScope): Unit {
        // A blank query (empty or only whitespace) shows the active card; any other query hides
        // it.
        if (this.searchQuery.value.isBlank()) {
            val recipeEntity = this.activeRecipe.value
            if (recipeEntity != null) {
                LazyColumn.item(key = "active_cooking") {
                    ComposeLambdaAdapter(recipeEntity, onRecipeClick, viewModel, 1)(this)
                }
            }
        }
        LazyColumn.item {
            ComposeScreenLambda(1, viewModel, dailyPlan)(this)
        }
        LazyColumn.item {
            ComposeLambdaAdapter(weekStatus, searchQuery, progress, 2)(this)
        }
        for (group in groups.value) {
            // Lazy list keys must be unique, so two groups with the same category would give a
            // duplicate key and fail at runtime.
            LazyColumn.item(key = "group_" + group.category) {
                RecipeGroupHeader(group, 1)(this)
            }
            val serializersModuleLambda = SerializersModuleLambda(19)
            val recipes = group.recipes
            // One item per recipe, addressed by its index into this group's list.
            LazyColumn.items(
                recipes.size,
                ItemKeyLambda(6, serializersModuleLambda, recipes),
                FavoriteItemKey(recipes, 1)
            ) { index ->
                RecipeItemContent(recipes, onRecipeClick, onGroupAction, viewModel, expandedGroups)(this, index)
            }
        }
        LazyColumn.item(content = HomeComposables.listFooter)
    }
}
