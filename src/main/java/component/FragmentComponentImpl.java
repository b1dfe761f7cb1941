/*
 * Gives a fragment access to view models through its owning activity component and hands out view
 * builders. Of its three constructor arguments, only the activity component is kept.
 */
package component;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// class to implement the actual components for FragmentComponent
public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityImpl;

    public FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
            ActivityRetainedComponentImpl activityRetainedImpl,
            ActivityComponentImpl activityImpl) {
        this.activityImpl = activityImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity, so a fragment sees the same nine view-model keys. Each call
        // still yields a new factory.
        return activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // A new builder on each call; its view must be set before build.
        return new ViewComponentBuilderImpl();
    }
}
