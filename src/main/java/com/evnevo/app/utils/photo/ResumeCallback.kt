/*
 * Adapts a continuation into a CropResult callback that resumes it at most once.
 */
package com.evnevo.app.utils.photo

import kotlinx.coroutines.CancellableContinuation

internal class ResumeCallback(private val continuation: CancellableContinuation<CropResult>) : (CropResult) -> Unit {

    override operator fun invoke(result: CropResult) {
        continuation.resumeSafely(result)
    }
}
