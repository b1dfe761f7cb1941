/*
 * Exposes the view-model providers as a map keyed by class name, wrapped in a LazyClassKeyMap, and
 * reports no assisted view models. The nine provider fields are public and are filled by
 * ViewModelComponentBuilderImpl.build, never inside this class.
 */
package component;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

// class to implement the actual components for ViewModelComponent
public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Null until the builder assigns it; the same holds for the eight fields below.
     */
    public SwitchingProvider recipeEditViewModelProvider;

    public SwitchingProvider planViewModelProvider;

    public SwitchingProvider favoritesViewModelProvider;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider recipeListViewModelProvider;

    public SwitchingProvider recipeStateViewModelProvider;

    public SwitchingProvider cookingSessionViewModelProvider;

    public SwitchingProvider settingsViewModelProvider;

    public SwitchingProvider shoppingViewModelProvider;

    @Override
    public Map getHiltViewModelMap() {
        // The keys must match, string for string, the nine keys in
        // ActivityComponentImpl.getViewModelKeys. Each key maps to the provider field of that view
        // model.
        MapBuilder builder = MapBuilder.newMapBuilder(9);
        builder.put("app.recipe.ui.RecipeEditViewModel", recipeEditViewModelProvider);
        builder.put("plan.ui.PlanViewModel", planViewModelProvider);
        builder.put("ui.favorites.FavoritesViewModel", favoritesViewModelProvider);
        builder.put("app.home.HomeViewModel", homeViewModelProvider);
        builder.put("plan.ui.RecipeListViewModel", recipeListViewModelProvider);
        builder.put("plan.ui.RecipeStateViewModel", recipeStateViewModelProvider);
        builder.put("app.recipe.ui.CookingSessionViewModel", cookingSessionViewModelProvider);
        builder.put("app.ui.settings.SettingsViewModel", settingsViewModelProvider);
        builder.put("shopping.ShoppingViewModel", shoppingViewModelProvider);
        Map map = builder.build();
        // Every call builds a fresh map from the current field values.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments, so this map is always empty.
        return Collections.emptyMap();
    }
}
