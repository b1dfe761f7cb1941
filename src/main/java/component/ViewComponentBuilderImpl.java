/*
 * Builds both view component kinds from a required View. It also offers two helpers that act on
 * the held view: hiding the soft keyboard and moving focus. build only checks that a view was
 * supplied; the ViewComponentImpl it returns holds no fields.
 */
package component;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import common.FocusRunnable;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    /**
     * The view stays null until view() is called; build throws in that state.
     */
    public ViewComponentBuilderImpl() {

    }

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    // Serves as the view setter of both builder interfaces
    @Override
    public ViewComponentBuilderImpl view(View view) {
        // A null view is rejected here with NullPointerException instead of failing later in
        // build.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    public void hideKeyboard() {
        // Does nothing when no view has been set.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void requestFocusOnView() {
        if (view == null) {
            return;
        }
        View viewToFocus;
        // A view that is in edit mode or is a text editor takes focus itself. Otherwise the view
        // that already has focus in the same hierarchy is used.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            viewToFocus = view;
            viewToFocus.requestFocus();
        } else {
            viewToFocus = view.getRootView().findFocus();
        }
        if (viewToFocus == null) {
            // If nothing has focus, falls back to the window's content root.
            viewToFocus = view.getRootView().findViewById(android.R.id.content);
        }
        // The focus work is posted only while the window has focus; otherwise nothing is
        // scheduled.
        if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
            viewToFocus.post(new FocusRunnable(viewToFocus, 4));
        }
    }

    // Serves as the build method of both builder interfaces
    @Override
    public ViewComponentImpl build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
