package app.concurrent

import java.util.TimerTask

/**
 * Task which may be scheduled for one-time or repeated execution by a [java.util.Timer].
 */
class ActionTimerTask(val action: (TimerTask) -> Unit) : TimerTask() {
    /**
     * Passes itself so the action can cancel its own schedule.
     */
    override fun run() {
        action.invoke(this)
    }
}
