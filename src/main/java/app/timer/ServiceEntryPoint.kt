package app.timer

import com.fenvirix.plan.data.timer.TimerService

/** Hilt's injector for [TimerService]; component.ServiceComponentImpl gives it its timerManager. */
interface ServiceEntryPoint {
    fun injectTimerService(service: TimerService)
}
