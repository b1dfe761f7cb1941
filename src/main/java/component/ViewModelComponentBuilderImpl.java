/*
 * Gathers the two required inputs for a view-model component and then builds it. build rejects a
 * missing SavedStateHandle or ViewModelLifecycle. It then creates a ViewModelComponentImpl and
 * fills its nine provider fields, each a SwitchingProvider on the application component with its
 * own id.
 */
package component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ApplicationComponentImpl applicationComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected immediately with NullPointerException.
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // A null lifecycle is rejected immediately, just like the handle.
        this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each requirement throws if its setter was never called, so both setters must run before
        // build, in either order.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        ViewModelComponentImpl component = new ViewModelComponentImpl();
        // Ids 0 through 8 are distinct, one for each field, and every provider receives the same
        // application component and the same constant 1. Each build creates nine new providers.
        component.recipeEditViewModelProvider = new SwitchingProvider(applicationComponentImpl, 0, 1);
        component.planViewModelProvider = new SwitchingProvider(applicationComponentImpl, 1, 1);
        component.favoritesViewModelProvider = new SwitchingProvider(applicationComponentImpl, 2, 1);
        component.homeViewModelProvider = new SwitchingProvider(applicationComponentImpl, 3, 1);
        component.recipeListViewModelProvider = new SwitchingProvider(applicationComponentImpl, 4, 1);
        component.recipeStateViewModelProvider = new SwitchingProvider(applicationComponentImpl, 5, 1);
        component.cookingSessionViewModelProvider = new SwitchingProvider(applicationComponentImpl, 6, 1);
        component.settingsViewModelProvider = new SwitchingProvider(applicationComponentImpl, 7, 1);
        component.shoppingViewModelProvider = new SwitchingProvider(applicationComponentImpl, 8, 1);
        // The fields are assigned after construction, so the component is complete only when it
        // comes back from here.
        return component;
    }
}
