/*
 * Outcome of a capture, pick or crop: a result Uri, a failure or a cancellation.
 */
package com.evnevo.app.utils.photo

import android.net.Uri

sealed class CropResult {
    class Success(val uri: Uri): CropResult()
    object Failed: CropResult()
    object Cancelled : CropResult()
}
