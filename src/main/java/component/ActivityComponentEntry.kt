/*
 * Declares the members-injection method that Hilt installs in the activity component, through
 * which that component fills the injected fields of a MainActivity instance.
 */
package component

import com.fenvirix.plan.MainActivity
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.codegen.OriginatingElement
import dagger.hilt.internal.GeneratedEntryPoint

/** Entry point through which the activity component injects [MainActivity]. */
@GeneratedEntryPoint
@InstallIn(ActivityComponent::class)
@OriginatingElement(topLevelClass = MainActivity::class)
interface ActivityComponentEntry {
    fun injectMainActivity(activity: MainActivity)
}
