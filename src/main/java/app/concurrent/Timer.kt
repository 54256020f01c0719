@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrent

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Creates a timer which runs the [action] periodically at a fixed rate of [period] milliseconds,
 * after an optional [initialDelay].
 *
 * See [Timer].[scheduleAtFixedRate][Timer.scheduleAtFixedRate].
 */
@kotlin.internal.InlineOnly
inline fun createFixedRateTimer(name: String? = null, daemon: Boolean = false, initialDelay: Long = 0, period: Long, noinline action: (TimerTask) -> Unit): Timer {
    // The timer's thread starts here. A non-daemon timer keeps the JVM alive until it is
    // cancelled.
    val timer = newTimer(name, daemon)
    // Fixed rate: a late run makes later runs bunch up to keep the rate. With period 1000 and one
    // run 300 ms late, the next comes about 700 ms after it.
    timer.scheduleAtFixedRate(ActionTimerTask(action), initialDelay, period)
    return timer
}

/**
 * Creates a timer which runs the [action] periodically at a fixed rate of [period] milliseconds,
 * starting from specified moment in time [startAt].
 *
 * See [Timer].[scheduleAtFixedRate][Timer.scheduleAtFixedRate].
 */
@kotlin.internal.InlineOnly
inline fun createFixedRateTimerAt(name: String? = null, daemon: Boolean = false, startAt: Date, period: Long, noinline action: (TimerTask) -> Unit): Timer {
    val timer = newTimer(name, daemon)
    // If startAt is already past, the missed runs are executed at once to catch up.
    timer.scheduleAtFixedRate(ActionTimerTask(action), startAt, period)
    return timer
}

/**
 * Schedules a timer task for repeated fixed-delay execution after the specified delay has passed.
 *
 * @param initialDelay delay in milliseconds before the first execution.
 * @param period time in milliseconds between successive task executions.
 */
@kotlin.internal.InlineOnly
inline fun Timer.scheduleRepeating(initialDelay: Long, period: Long, noinline action: (TimerTask) -> Unit): TimerTask {
    // A new task on every call, because one TimerTask can be scheduled only once.
    val task = ActionTimerTask(action)
    // Fixed delay: each run is timed from when the previous one actually ran, so lateness adds up
    // over time.
    this.schedule(task, initialDelay, period)
    return task
}

/**
 * Schedules a timer task for execution after the specified delay.
 *
 * @param delay time in milliseconds before task is to be executed.
 */
@kotlin.internal.InlineOnly
inline fun Timer.scheduleOnce(delay: Long, noinline action: (TimerTask) -> Unit): TimerTask {
    val task = ActionTimerTask(action)
    // A negative delay makes Timer.schedule throw.
    this.schedule(task, delay)
    return task
}

/**
 * Schedules a timer task for repeated fixed-delay execution starting at specified date.
 *
 * @param time first time at which task is to be executed.
 * @param period time in milliseconds between successive task executions.
 */
@kotlin.internal.InlineOnly
inline fun Timer.scheduleRepeatingAt(time: Date, period: Long, noinline action: (TimerTask) -> Unit): TimerTask {
    val task = ActionTimerTask(action)
    // A time already past starts the first run immediately, without catch-up runs.
    this.schedule(task, time, period)
    return task
}

/**
 * Schedules a timer task for execution at given time.
 */
@kotlin.internal.InlineOnly
inline fun Timer.scheduleOnceAt(time: Date, noinline action: (TimerTask) -> Unit): TimerTask {
    val task = ActionTimerTask(action)
    // A time already past runs the task immediately.
    this.schedule(task, time)
    return task
}

/**
 * Schedules a timer task for repeated fixed-rate execution after the specified delay has passed.
 *
 * @param initialDelay delay in milliseconds before task is to be executed.
 * @param period time in milliseconds between successive task executions.
 */
@kotlin.internal.InlineOnly
inline fun Timer.scheduleAtFixedRate(initialDelay: Long, period: Long, noinline action: (TimerTask) -> Unit): TimerTask {
    val task = ActionTimerTask(action)
    this.scheduleAtFixedRate(task, initialDelay, period)
    return task
}

/**
 * Schedules a timer task for fixed-rate execution at the specified time.
 *
 * @param time first time at which task is to be executed
 * @param period time in milliseconds between successive task executions.
 */
@kotlin.internal.InlineOnly
inline fun Timer.scheduleAtFixedRateAt(time: Date, period: Long, noinline action: (TimerTask) -> Unit): TimerTask {
    val task = ActionTimerTask(action)
    this.scheduleAtFixedRate(task, time, period)
    return task
}


/**
 * Published so the public inline functions, which are copied into callers, may call this internal
 * function.
 */
@PublishedApi
internal fun newTimer(name: String?, daemon: Boolean): Timer =
        if (name == null) Timer(daemon) else Timer(name, daemon)

/**
 * Creates a timer which runs the [action] periodically with a fixed [period] in milliseconds
 * after an optional [initialDelay].
 *
 * @return Created timer, which can be [cancel][Timer.cancel]ed and [purge][Timer.purge]d if needed.
 *
 * See [Timer].[schedule][Timer.schedule]
 */
@kotlin.internal.InlineOnly
inline fun createRepeatingTimer(name: String? = null, daemon: Boolean = false, initialDelay: Long = 0, period: Long, noinline action: (TimerTask) -> Unit): Timer {
    val timer = newTimer(name, daemon)
    // Same as createFixedRateTimer, but with fixed-delay timing.
    timer.schedule(ActionTimerTask(action), initialDelay, period)
    return timer
}

/**
 * Creates a timer which runs the [action] periodically with a fixed [period] in milliseconds,
 * starting from specified moment in time [startAt].
 *
 * @param name the name of the timer.
 *
 * @param daemon a flag indicating whether the timer runs as a daemon or not.
 *
 * @param action to be run by the timer.
 *
 * @return Created timer, which can be [cancel][Timer.cancel]ed and [purge][Timer.purge]d if needed.
 *
 * See [Timer].[schedule][Timer.schedule]
 */
@kotlin.internal.InlineOnly
inline fun createRepeatingTimerAt(name: String? = null, daemon: Boolean = false, startAt: Date, period: Long, noinline action: (TimerTask) -> Unit): Timer {
    val timer = newTimer(name, daemon)
    timer.schedule(ActionTimerTask(action), startAt, period)
    return timer
}

/**
 * The task is not scheduled yet, and may be scheduled only once.
 */
@kotlin.internal.InlineOnly
inline fun newTimerTask(noinline action: (TimerTask) -> Unit): TimerTask = ActionTimerTask(action)
