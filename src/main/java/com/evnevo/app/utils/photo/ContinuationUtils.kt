/*
 * Resumes the continuation only if it has not already resumed or been cancelled.
 */
package com.evnevo.app.utils.photo

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (!this.isCompleted) {
        this.resume(value)
    }
}
