/*
 * Mirrors the manager's timer map into the service's foreground notification. On each emission, if
 * no timer is running, the notification is removed and the service stops itself. Otherwise a
 * notification counting the running timers and showing their times is posted. collectLatest
 * cancels work for an older map as soon as a newer one arrives.
 */
package app.timer

import android.app.Service
import androidx.core.app.NotificationCompat
import com.fenvirix.plan.data.timer.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.format.formatRemainingTime

suspend fun CoroutineScope.observeTimerState(service: TimerService) {
    val mgr = service.timerManager
    // A StateFlow never completes, so this call suspends until the calling coroutine is cancelled.
    mgr.flow.collectLatest { timers ->
        if (timers.values.none { it.isRunning }) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        } else {
            val active = timers.values.filter { it.isRunning }
            val count = active.size
            val title = "$count 个计时器运行中"
            // One running timer shows its label and time. Several show only times joined by dots.
            val text = if (count == 1) {
                val t = active.first(); "${t.stepLabel} ${formatRemainingTime(t.remainingSeconds)}"
            } else active.joinToString(" · ") { formatRemainingTime(it.remainingSeconds) }
            val openApp = android.content.Intent(service, com.fenvirix.plan.MainActivity::class.java)
                .apply { flags = android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across every
            // update.
            val pi = android.app.PendingIntent.getActivity(service, 0, openApp, android.app.PendingIntent.FLAG_IMMUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT)
            val notification = NotificationCompat.Builder(service, "timer_channel")
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(com.fenvirix.plan.R.drawable.ic_stat_timer)
                .setContentIntent(pi)
                .setOngoing(true)
                .build()
            // Reusing id 1001 replaces the shown notification instead of adding another on each
            // emission.
            service.startForeground(1001, notification)
        }
    }
}
