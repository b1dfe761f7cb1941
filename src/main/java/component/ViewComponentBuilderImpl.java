package component;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl() {

    }

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    // Serves as the view setter of both builder interfaces
    @Override
    public ViewComponentBuilderImpl view(View view) {
        // Rejects null immediately, unlike the one-argument constructor, which stores whatever it
        // is given.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    // Serves as the build method of both builder interfaces
    @Override
    public ViewComponentImpl build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // The component has no fields, so nothing from the builder is copied into it.
        return new ViewComponentImpl();
    }
}
