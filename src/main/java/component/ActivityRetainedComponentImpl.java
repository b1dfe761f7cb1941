package component;

import common.ComponentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

// class to implement the actual components for ActivityRetainedComponent
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponentImpl selfRef = this;

  public final ApplicationComponentImpl applicationComponentImpl;

  public final Provider activityRetainedLifecycle;

  public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    // The raw provider calls the factory on every get, so it is passed through DoubleCheck.provider
    // before being stored.
    this.activityRetainedLifecycle = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ComponentFactory(applicationComponentImpl, selfRef);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast holds because the wrapped provider returns the factory's ActivityRetainedLifecycle.
    return (ActivityRetainedLifecycle) activityRetainedLifecycle.get();
  }
}
