package component;

import di.KeyMap;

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
        androidx.room.v_2 builder = new androidx.room.v_2(2);
        Map providers = builder.a;
        // Keys must match ActivityComponentImpl.getViewModelKeys one for one. Each key reads the
        // provider field assigned in build, so the field order here does not matter.
        providers.put("i0.I", assistedProvider);
        providers.put("h0.F", mainViewModelProvider);
        providers.put("d0.q", recipeViewModelProvider);
        providers.put("f0.V", shoppingViewModelProvider);
        providers.put("h0.N", settingsViewModelProvider);
        providers.put("h0.l0", homeViewModelProvider);
        providers.put("i0.L0", detailViewModelProvider);
        providers.put("j0.D", addRecipeViewModelProvider);
        providers.put("k0.u", extraViewModelProvider);
        Map map = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        return new KeyMap(map);
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        // This component has no assisted-injection ViewModels. Callers always get an empty,
        // read-only map.
        return Collections.emptyMap();
    }
}
