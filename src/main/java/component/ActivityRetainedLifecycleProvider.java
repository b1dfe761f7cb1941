package component;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import di.InstanceProvider;

/**
 * Holds no state and calls the factory on each get. ActivityRetainedComponentImpl wraps it through
 * CachedProvider.of.
 */
public final class ActivityRetainedLifecycleProvider implements InstanceProvider {
    @Override
    public Object get() {
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
