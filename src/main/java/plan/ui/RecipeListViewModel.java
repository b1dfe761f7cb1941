/*
 * Exposes every recipe from the DAO as a state flow that starts empty. It also holds a mutable map
 * from recipe id to ingredient lists, which starts empty too.
 */
package plan.ui;

import com.fenvirix.plan.data.local.AppDao;

public final class RecipeListViewModel extends androidx.lifecycle.ViewModel {
    public final AppDao dao;
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenvirix.plan.data.local.RecipeEntity>> recipesFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Map<Long, java.util.List<com.fenvirix.plan.data.local.IngredientEntity>>> ingredientsByRecipeId;

    public RecipeListViewModel(AppDao appDao) {
        this.dao = appDao;

        kotlinx.coroutines.flow.Flow recipes = appDao.getAllRecipes();
        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        // The upstream stays collected for 5000 ms after the last subscriber leaves, so a
        // subscriber that returns within that window does not restart the query. Long.MAX_VALUE
        // keeps the last value from ever expiring.
        kotlinx.coroutines.flow.SharingStarted strategy = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // Readers see this value until the DAO's first emission arrives.
        java.util.List pendingList = kotlin.collections.CollectionsKt.emptyList();

        // Built with the same WhileSubscribed(5000L) strategy as the other view models.
        this.recipesFlow = kotlinx.coroutines.flow.FlowKt.stateIn(recipes, viewModelScope, strategy, pendingList);
        this.ingredientsByRecipeId = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
    }
}
