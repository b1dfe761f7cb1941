package component;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

// class to implement the actual components for ViewModelComponent
public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Filled only by ViewModelComponentBuilderImpl.build. Until then every provider field is null.
     */
    public SwitchingProvider assistedProvider;

    public SwitchingProvider mainViewModelProvider;

    public SwitchingProvider recipeViewModelProvider;

    public SwitchingProvider shoppingViewModelProvider;

    public SwitchingProvider settingsViewModelProvider;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider detailViewModelProvider;

    public SwitchingProvider addRecipeViewModelProvider;

    public SwitchingProvider extraViewModelProvider;

    @Override
    public Map getHiltViewModelMap() {
        MapBuilder builder = MapBuilder.newMapBuilder(9);
        // Keys must match ActivityComponentImpl.getViewModelKeys one for one. Each key reads the
        // provider field assigned in build, so the field order here does not matter.
        builder.put("app.recipe.ui.RecipeEditViewModel", assistedProvider);
        builder.put("plan.ui.PlanViewModel", mainViewModelProvider);
        builder.put("ui.favorites.FavoritesViewModel", recipeViewModelProvider);
        builder.put("app.home.HomeViewModel", shoppingViewModelProvider);
        builder.put("plan.ui.RecipeListViewModel", settingsViewModelProvider);
        builder.put("plan.ui.RecipeStateViewModel", homeViewModelProvider);
        builder.put("app.recipe.ui.CookingSessionViewModel", detailViewModelProvider);
        builder.put("app.ui.settings.SettingsViewModel", addRecipeViewModelProvider);
        builder.put("shopping.ShoppingViewModel", extraViewModelProvider);
        Map map = builder.build();
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        // This component has no assisted-injection ViewModels. Callers always get an empty,
        // read-only map.
        return Collections.emptyMap();
    }
}
