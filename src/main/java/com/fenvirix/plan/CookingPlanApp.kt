/*
 * Exposes the application's generated dependency component to the framework through
 * componentManager. The manager constructs the component from an ApplicationContextModule wrapping
 * this app.
 */
package com.fenvirix.plan

import android.app.Application
import component.ApplicationComponentImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The application: holds the singleton component, built on first use. */
class CookingPlanApp : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        ApplicationComponentImpl(ApplicationContextModule(this))
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    /**
     * Delegates to the manager, so every caller receives the one component it holds.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
