package com.fenvirix.plan.data.timer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.timer.ServiceEntryPoint
import app.timer.TimerManager
import app.timer.observeTimerState
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service of the step timers: keeps the ongoing notification on channel
 * "timer_channel" in step with [TimerManager] and stops itself once no timer is left.
 */
class TimerService : Service() {
    lateinit var timerManager: TimerManager
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        // What Hilt's generated base class does: the service component injects the manager.
        (ServiceComponentManager(this).generatedComponent() as ServiceEntryPoint).injectTimerService(this)
        super.onCreate()
        getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(NotificationChannel("timer_channel", "计时器", NotificationManager.IMPORTANCE_LOW))
        scope.launch { observeTimerState(this@TimerService) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_NOT_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
