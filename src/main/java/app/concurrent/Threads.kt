@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrent

/**
 * Get the value of this variable in the [ThreadLocal].
 * Or invoke [default] and initialize the value if this variable was not initialized yet (would return null).
 */
@kotlin.internal.InlineOnly
public inline fun <T> java.lang.ThreadLocal<T>.getOrSet(default: () -> T): T {
    val cur = this.get()
    // A stored null counts as unset, so a default that returns null runs again on every call.
    if (cur == null) {
        val new = default.invoke()
        this.set(new)
        return new
    } else {
        return cur
    }
}

/**
 * Create a [Thread] instance for [block].
 *
 * @param start if the thread should be started before it is returned.
 * @param isDaemon if the thread should be a daemon thread.
 * @param contextClassLoader the context classloader of the thread.
 * @param name the name of the thread, left unchanged if not set.
 * @param priority the priority of the thread; if not greater than 0, no priority is set.
 */
fun createThread(
        start: Boolean = true,
        isDaemon: Boolean = false,
        contextClassLoader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
): Thread {

    val thread = object : Thread() {
        override fun run() {
            block.invoke()
        }
    }
    if (isDaemon) {
        thread.isDaemon = true
    }
    // Values above Thread.MAX_PRIORITY make the setter throw.
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (contextClassLoader != null) {
        thread.contextClassLoader = contextClassLoader
    }
    // All settings come before start(), since isDaemon cannot be changed on a started thread.
    if (start) {
        thread.start()
    }

    return thread
}
