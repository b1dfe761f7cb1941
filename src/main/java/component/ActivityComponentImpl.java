/*
 * Builds the per-activity objects: fragment and view builders, the view-model factory, and the
 * injection of MainActivity. It keeps the application and activity-retained components and passes
 * them down to every child builder it creates. View-model creation has two halves.
 * getViewModelKeys names the nine view-model classes that are allowed, and a new
 * ViewModelComponentBuilderImpl later builds the component that actually provides them.
 */
package component;

import app.settings.AppRepository;

import com.fenvirix.plan.MainActivity;

import common.FragmentComponentFactory;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

// class to implement the actual components for ActivityComponent
public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Parent components are held so that child builders created here can be handed the same
     * instances.
     */
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * This refers to the same object as this. It is passed to FragmentComponentFactory so fragment
     * components can reach their activity component.
     */
    public final ActivityComponentImpl selfRef = this;

    public final ApplicationComponentImpl applicationComponentImpl;

    public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new factory; nothing is cached between calls.
        return new FragmentComponentFactory(applicationComponentImpl, activityRetainedImpl, selfRef);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory pairs the set of allowed view-model keys with a fresh component builder.
        // Each call creates new instances of both.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedImpl)
        );
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedImpl);
    }

    @Override
    public Map getViewModelKeys() {
        // The capacity of 9 matches the nine put calls below. These key strings must stay
        // identical to the keys in ViewModelComponentImpl.getHiltViewModelMap, so adding or
        // renaming a view model means editing both lists.
        MapBuilder builder = MapBuilder.newMapBuilder(9);
        // Only the presence of a key matters here, so every entry maps to the same TRUE marker.
        Boolean present = Boolean.TRUE;
        builder.put("app.recipe.ui.RecipeEditViewModel", present);
        builder.put("plan.ui.PlanViewModel", present);
        builder.put("ui.favorites.FavoritesViewModel", present);
        builder.put("app.home.HomeViewModel", present);
        builder.put("plan.ui.RecipeListViewModel", present);
        builder.put("plan.ui.RecipeStateViewModel", present);
        builder.put("app.recipe.ui.CookingSessionViewModel", present);
        builder.put("app.ui.settings.SettingsViewModel", present);
        builder.put("shopping.ShoppingViewModel", present);
        // The map handed to LazyClassKeyMap is read-only.
        Map map = builder.build();
        return LazyClassKeyMap.of(map);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // Reads the repository from the application component's provider, the same source
        // MainActivityInjector uses.
        activity.settingsRepository = (AppRepository) applicationComponentImpl.settingsRepository.get();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // The builder starts with no view, so view() must be called before build() or build
        // throws.
        return new ViewComponentBuilderImpl();
    }
}
