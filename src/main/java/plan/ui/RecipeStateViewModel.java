/*
 * Exposes every recipe from the DAO as a state flow shared in viewModelScope, so collection stops
 * when the view model is cleared.
 */
package plan.ui;

import com.fenvirix.plan.data.local.AppDao;

public final class RecipeStateViewModel extends androidx.lifecycle.ViewModel {
    public final AppDao dao;
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenvirix.plan.data.local.RecipeEntity>> recipesFlow;

    public RecipeStateViewModel(AppDao appDao) {
        this.dao = appDao;

        kotlinx.coroutines.flow.Flow recipes = appDao.getAllRecipes();
        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.flow.SharingStarted strategy = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // Readers get this empty list until the DAO emits, instead of waiting for the first
        // emission.
        java.util.List pendingList = kotlin.collections.CollectionsKt.emptyList();

        // Same source and WhileSubscribed(5000L) strategy as RecipeListViewModel, so both expose recipes
        // alike.
        this.recipesFlow = kotlinx.coroutines.flow.FlowKt.stateIn(recipes, viewModelScope, strategy, pendingList);
    }
}
