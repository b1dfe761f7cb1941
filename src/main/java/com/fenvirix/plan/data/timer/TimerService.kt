package com.fenvirix.plan.data.timer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.timer.ServiceEntryPoint
import app.timer.TimerManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Foreground service for the step timers: keeps the ongoing notification on "timer_channel" while
 * a timer runs and stops itself when none does.
 */
class TimerService : Service() {
    lateinit var timerManager: TimerManager

    /** Set once the service component has injected [timerManager]. */
    @JvmField
    var injected = false

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        if (!injected) {
            injected = true
            (ServiceComponentManager(this).generatedComponent() as ServiceEntryPoint).injectTimerService(this)
        }
        super.onCreate()
        getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel("timer_channel", "计时器", NotificationManager.IMPORTANCE_LOW))
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
