package component;

import common.ComponentFactory;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import di.KeyMap;

import java.util.Collections;
import java.util.Map;

// class to implement the actual components for ActivityComponent
public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Same object as this. It is handed to child builders as the activity-level parent.
     */
    public final ActivityComponentImpl selfRef = this;

    public final ApplicationComponentImpl appModule;

    public ActivityComponentImpl(ApplicationComponentImpl appModule,
            ActivityRetainedComponentImpl activityRetainedImpl) {
        this.appModule = appModule;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder gets the application, retained and activity components, so fragment
        // components keep the whole parent chain.
        return new ComponentFactory(appModule, activityRetainedImpl, selfRef, 4);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new ViewModel component builder from the same application and
        // retained components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(appModule, activityRetainedImpl)
        );
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(appModule, activityRetainedImpl);
    }

    @Override
    public Map getViewModelKeys() {
        androidx.room.v_2 builder = new androidx.room.v_2(2);
        Boolean present = Boolean.TRUE;
        Map keys = builder.a;
        // These nine keys must stay identical to the keys in
        // ViewModelComponentImpl.getHiltViewModelMap, so that every key listed here has a provider
        // there.
        keys.put("i0.I", present);
        keys.put("h0.F", present);
        keys.put("d0.q", present);
        keys.put("f0.V", present);
        keys.put("h0.N", present);
        keys.put("h0.l0", present);
        keys.put("i0.L0", present);
        keys.put("j0.D", present);
        keys.put("k0.u", present);
        // Nine keys were just added, so the empty branch is not taken here. Either way the map
        // handed to KeyMap is read-only.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        return new KeyMap(map);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
