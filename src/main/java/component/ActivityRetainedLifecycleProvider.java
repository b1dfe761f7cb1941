package component;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import dagger.internal.Provider;

/**
 * Holds no state and calls the factory on each get. ActivityRetainedComponentImpl wraps it through
 * DoubleCheck.provider.
 */
public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public Object get() {
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
