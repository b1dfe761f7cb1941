package app.timer

import com.fenvirix.plan.data.timer.TimerService

/** Hilt's injection entry of [TimerService], implemented by the service component. */
interface ServiceEntryPoint {
    fun injectTimerService(service: TimerService)
}
