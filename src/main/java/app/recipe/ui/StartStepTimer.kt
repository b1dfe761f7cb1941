package app.recipe.ui

import android.content.Intent
import app.timer.TimerInfo
import com.fenvirix.plan.data.local.StepEntity
import com.fenvirix.plan.data.timer.TimerService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Starts the countdown for a step, replacing any timer already running for it, and keeps the timer service in the foreground.
class StartStepTimer(private val viewModel: CookingSessionViewModel, private val stepIndex: Int, private val step: StepEntity) : () -> Unit {
    override fun invoke() {
        // This throws if the step has no timerSeconds, so only steps with a timer may start one.
        val secs = step.timerSeconds!!
        val label = step.description
        viewModel.saveActiveRecipeId()
        val recipeId = viewModel.activeRecipeId
        val tm = viewModel.timerManager
        // Cancelling the old job first keeps two loops from writing the same step entry.
        tm.jobs[stepIndex]?.cancel()
        val info = TimerInfo(recipeId, stepIndex, label, secs, secs, true)
        tm.state.update { it + (stepIndex to info) }
        tm.context.startForegroundService(Intent(tm.context, TimerService::class.java))
        // The loop ticks once a second, secs times, so 90 finishes after about 90 s and the last tick
        // shows 0. If the entry disappears, it stops silently with no finish notice.
        tm.jobs[stepIndex] = tm.scope.launch { for (remaining in secs - 1 downTo 0) { delay(1000); val current = tm.state.value[stepIndex] ?: return@launch; tm.state.update { if (stepIndex in it) it + (stepIndex to current.copy(remainingSeconds = remaining)) else it } }
            // The service stops only once no other timer is left.
            tm.state.update { it - stepIndex }; tm.stopServiceIfIdle()
            tm.showFinished(recipeId, stepIndex, label) }
    }
}
