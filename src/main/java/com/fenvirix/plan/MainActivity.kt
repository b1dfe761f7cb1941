/*
 * Wires the single activity into the dependency graph and picks its first screen. Injection is
 * requested from a context-available listener registered at construction, so it runs before
 * onCreate's own code. onCreate then reads the onboarding flag from the "settings" preferences and
 * hands it, with the preferences, to SwitchingComposable as the whole content.
 */
package com.fenvirix.plan

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import component.MainActivityInjector
import component.SwitchingComposable
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.settings.AppRepository

/** The only activity: injected through the activity component, shows onboarding or the app. */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /** Set once [MainActivityInjector] has run. */
    @JvmField
    var injected = false

    /** Injected from the singleton component. */
    lateinit var settingsRepository: AppRepository

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Routes view model creation through the dependency factory, which wraps the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        // A missing key reads as false, so a fresh install shows onboarding.
        val show = !prefs.getBoolean("onboarding_done", false)
        setContent { SwitchingComposable(this, show, prefs)() }
    }
}
