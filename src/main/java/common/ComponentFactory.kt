/*
 * Builds the activity-level Dagger component: a caller sets the activity and then calls build.
 * Build checks that an activity was given and creates the component from the application and
 * retained components held since construction.
 */
package common

import android.app.Activity
import component.ActivityComponentImpl
import component.ActivityRetainedComponentImpl
import component.ApplicationComponentImpl
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.internal.Preconditions

/** Builds the activity component under the application and retained components. */
class ComponentFactory(
    val applicationComponentImpl: ApplicationComponentImpl,
    val activityRetainedImpl: ActivityRetainedComponentImpl
) : ActivityComponentBuilder {
    /**
     * Stays null until activity is called, and build refuses to run while it is null.
     */
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = Preconditions.checkNotNull(activity)
        return this
    }

    override fun build(): ActivityComponent {
        checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
        return ActivityComponentImpl(applicationComponentImpl, activityRetainedImpl)
    }
}
