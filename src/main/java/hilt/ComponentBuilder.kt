/*
 * Builds the activity-retained Dagger component: savedStateHandleHolder must be set first, because
 * build throws IllegalStateException naming SavedStateHandleHolder while it is null.
 */
package hilt

import component.ActivityRetainedComponentImpl
import component.ApplicationComponentImpl
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Preconditions

/** Builds the activity-retained component under the application component. */
class ComponentBuilder(val applicationComponentImpl: ApplicationComponentImpl) : ActivityRetainedComponentBuilder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * checkNotNull rejects a null holder at once with a NullPointerException.
     */
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder)
        return this
    }

    override fun build(): ActivityRetainedComponent {
        checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
        // Only the application component goes to the new component; the holder is just checked.
        return ActivityRetainedComponentImpl(applicationComponentImpl)
    }
}
