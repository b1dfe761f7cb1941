/*
 * Builds the fragment-level Dagger component: fragment must be called before build. Otherwise
 * build throws IllegalStateException; when it succeeds it creates the component from the three
 * parent components passed in.
 */
package common

import androidx.fragment.app.Fragment
import component.ActivityComponentImpl
import component.ActivityRetainedComponentImpl
import component.ApplicationComponentImpl
import component.FragmentComponentImpl
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.internal.Preconditions

/** Builds the fragment component under the whole parent chain of an activity component. */
class FragmentComponentFactory(
    val applicationComponentImpl: ApplicationComponentImpl,
    val activityRetainedImpl: ActivityRetainedComponentImpl,
    val activityImpl: ActivityComponentImpl
) : FragmentComponentBuilder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
        this.fragment = Preconditions.checkNotNull(fragment)
        return this
    }

    /**
     * The stored fragment is only checked, not passed on; the new component gets just the
     * application, retained and activity components.
     */
    override fun build(): FragmentComponent {
        checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
        return FragmentComponentImpl(applicationComponentImpl, activityRetainedImpl, activityImpl)
    }
}
