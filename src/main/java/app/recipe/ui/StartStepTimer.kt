package app.recipe.ui

import android.content.Intent
import app.timer.TimerInfo
import com.fenvirix.plan.data.local.StepEntity
import com.fenvirix.plan.data.timer.TimerService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Starts the countdown for a step, replacing any timer already running for it, and keeps the timer service in the foreground.
class StartStepTimer(private val timers: CookingSessionViewModel, private val stepId: Int, private val step: StepEntity) : () -> Unit {
    override fun invoke() {
        // This throws if the step has no timerSeconds, so only steps with a timer may start one.
        val secs = step.timerSeconds!!
        val label = step.description
        timers.saveActiveRecipeId()
        val rId = timers.activeRecipeId
        val tm = timers.timerManager
        // Cancelling the old job first keeps two loops from writing the same step entry.
        tm.jobs[stepId]?.cancel()
        val info = TimerInfo(rId, stepId, secs, secs, label, true)
        tm._state.value = tm._state.value + (stepId to info)
        tm.context.startForegroundService(Intent(tm.context, TimerService::class.java))
        // The loop ticks once a second, secs times, so 90 finishes after about 90 s. If the entry
        // disappears, it stops silently with no finish notice.
        tm.jobs[stepId] = tm.scope.launch { for (r in secs downTo 1) { delay(1000); val c = tm._state.value[stepId] ?: return@launch; tm._state.value = tm._state.value + (stepId to c.copy(remainingSec = r)) }
            tm._state.value = tm._state.value - stepId; tm.context.stopService(Intent(tm.context, TimerService::class.java))
            tm.showFinished(rId, stepId, label) }
    }
}
