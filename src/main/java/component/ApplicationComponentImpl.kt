/*
 * Holds the application-wide bindings, each a DoubleCheck provider around a SwitchingProvider of
 * kind 0, so a binding is built on its first get() and that instance is returned on every later
 * call. SwitchingProvider reads this component's fields and applicationContextModule back while
 * building, so bindings can depend on one another through these fields. The builders for retained
 * and service components get this same instance.
 */
package component

import com.fenvirix.plan.data.local.AppDao
import com.fenvirix.plan.data.local.AppDatabase
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import hilt.ComponentBuilder
import hilt.ServiceComponentBuilderImpl
import java.util.Collections

class ApplicationComponentImpl(
    val applicationContextModule: ApplicationContextModule
) : SingletonComponentBase() {
    val applicationComponentImpl: ApplicationComponentImpl = this
    /**
     * The second SwitchingProvider argument picks the binding (0 to 3) and the third, 0, picks the
     * application-scoped group; id 0 builds an AppRepository.
     */
    @JvmField val settingsRepository = DoubleCheck.provider(SwitchingProvider(this, 0, 0))
    @JvmField val appDatabase = DoubleCheck.provider(SwitchingProvider(this, 1, 0))
    /**
     * AiService is built from settingsRepository.get(). Creation waits until get(), so the order
     * of these field initializers does not matter.
     */
    @JvmField val aiService = DoubleCheck.provider(SwitchingProvider(this, 2, 0))
    @JvmField val timerManager = DoubleCheck.provider(SwitchingProvider(this, 3, 0))

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = Collections.emptySet()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ComponentBuilder(applicationComponentImpl)

    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceComponentBuilderImpl(applicationComponentImpl)

    companion object {
        @JvmStatic
        fun appDao(componentImpl: ApplicationComponentImpl): AppDao {
            // The DAO is not cached here: each call asks the single cached database for dao(), and
            // checkNotNullFromProvides throws if that returns null.
            val database = componentImpl.appDatabase.get() as AppDatabase
            val dao = database.dao()
            Preconditions.checkNotNullFromProvides(dao)
            return dao
        }
    }
}
