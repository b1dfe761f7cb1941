package app.timer

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import com.fenvirix.plan.data.timer.TimerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds every timer keyed by timer id. Each change publishes a new map so collectors see it.
 */
class TimerManager(appContext: Context) {
    val context = appContext
    val state = MutableStateFlow(emptyMap<Int, TimerInfo>())
    val flow = state.asStateFlow()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val jobs = mutableMapOf<Int, Job>()
    var player: MediaPlayer? = null

    fun stopServiceIfIdle() {
        // Stops once no timer runs; finished timers may stay in the map.
        if (state.value.values.none { it.isRunning }) context.stopService(Intent(context, TimerService::class.java))
    }

    /** Marks step [stepIndex]'s timer finished and alerts once (chime and vibration), as timerFinishAction does at zero. */
    fun showFinished(recipeId: Long, stepIndex: Int, label: String) {
        scope.launch { timerFinishAction(0, this@TimerManager, stepIndex, TimerInfo(recipeId, stepIndex, label, 0, 0, false), label) }
    }

    fun cancelTimer(timerId: Int) {
        jobs[timerId]?.cancel()
        jobs.remove(timerId)
        // A new map is assigned rather than mutating the old one.
        state.update { it - timerId }
        stopServiceIfIdle()
    }
}
