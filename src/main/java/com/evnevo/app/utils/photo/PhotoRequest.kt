/*
 * Turns PhotoCaptureFragment's callback API into suspend functions. Each one finds or adds the
 * shared headless fragment, starts the operation, and suspends until a CropResult resumes the
 * coroutine. Capture and pick can chain into a crop before resuming. resumeSafely stops late or
 * repeated results from resuming a continuation that has already completed or been cancelled.
 */
package com.evnevo.app.utils.photo

import android.net.Uri
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitCapture(fragmentManager: FragmentManager, withCrop: Boolean = true): CropResult = suspendCancellableCoroutine { cont ->
    val fragment = findOrAddPhotoFragment(fragmentManager)
    // Capture passes true so the crop intent grants read/write on the image Uri, while pick passes
    // false.
    val callback = fragment.getCallback(cont, withCrop, true)
    fragment.capturePhoto(callback)
}

suspend fun awaitPick(fragmentManager: FragmentManager, withCrop: Boolean = true): CropResult = suspendCancellableCoroutine { cont ->
    val fragment = findOrAddPhotoFragment(fragmentManager)
    val callback = fragment.getCallback(cont, withCrop, false)
    fragment.pickImage(callback)
}

/**
 * Starts a crop of the given Uri alone and resumes with its result, without granting URI
 * permissions.
 */
suspend fun awaitCrop(fragmentManager: FragmentManager, imageUri: Uri): CropResult = suspendCancellableCoroutine { cont ->
    val fragment = findOrAddPhotoFragment(fragmentManager)
    val callback = object : (CropResult) -> Unit {
        override operator fun invoke(result: CropResult) {
            cont.resumeSafely(result)
        }
    }
    fragment.cropImage(imageUri, callback = callback)
}

private fun PhotoCaptureFragment.getCallback(
        cont: CancellableContinuation<CropResult>,
        withCrop: Boolean = true,
        grantUriPermission: Boolean? = false
): (CropResult) -> Unit = object : (CropResult) -> Unit {

    // A Success with withCrop starts a crop and leaves the coroutine suspended until
    // ResumeCallback resumes it with the crop's result. Without crop, or on Failed or Cancelled,
    // the coroutine resumes at once.
    override operator fun invoke(result: CropResult) {
        if (result is CropResult.Success) {
            val uri = result.uri
            if (withCrop) {
                cropImage(uri, grantUriPermission, ResumeCallback(cont))
            } else {
                cont.resumeSafely(CropResult.Success(uri))
            }
        } else {
            cont.resumeSafely(result)
        }
    }
}

private fun findOrAddPhotoFragment(fragmentManager: FragmentManager): PhotoCaptureFragment {
    var fragment = fragmentManager.findFragmentByTag(PhotoCaptureFragment.FRAGMENT_TAG) as? PhotoCaptureFragment
    if (fragment == null) {
        fragment = PhotoCaptureFragment.newInstance()
        fragmentManager
                .beginTransaction()
                .add(fragment, PhotoCaptureFragment.FRAGMENT_TAG)
                .commit()
        // Runs the add immediately so the fragment is attached before the start methods call
        // requireContext, which would otherwise throw.
        fragmentManager.executePendingTransactions()
    }
    return fragment
}
