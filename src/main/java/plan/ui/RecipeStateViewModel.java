package plan.ui;

import com.fenvirix.plan.data.local.AppDao;

public final class RecipeStateViewModel extends androidx.lifecycle.O_2 {
    public final AppDao dao;
    public final O0.F_2 recipesFlow;

    public RecipeStateViewModel(AppDao appDao) {
        this.dao = appDao;

        O0.f_2 recipes = appDao.getAllRecipes();
        M.a_2 viewModelScope = androidx.lifecycle.J_2.i(this);
        O0.S_2 strategy = O0.N_2.a(2, 5000L);
        o0.y_2 pendingList = o0.y_2.b;

        // Same source and (2, 5000L) strategy as RecipeListViewModel, so both expose recipes
        // alike.
        this.recipesFlow = O0.K_2.i(recipes, viewModelScope, strategy, pendingList);
    }
}
