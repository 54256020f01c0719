/*
 * Shows CustomSnackBar messages on the decor view of the activity passed to init, and shows
 * toasts. init must run before any snackbar call, because rootView and mActivity are lateinit and
 * throw UninitializedPropertyAccessException when read unset. The object keeps that activity until
 * init is called again.
 */
package com.evnevo.app.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.evnevo.app.view.CustomSnackBar
import app.ext.view.dpToPxInt
import splitties.toast.toast

@SuppressLint("StaticFieldLeak")
object SnackbarHelper {

    lateinit var rootView: ViewGroup
    lateinit var mActivity: AppCompatActivity

    fun init(activity: AppCompatActivity) {
        this.mActivity = activity
        this.rootView = mActivity.window.decorView as ViewGroup
    }

    fun showMessage(content: String) {
        CustomSnackBar.create(rootView, -1)
            .setMessage(content)
            .setViewPadding(dpToPxInt(20), 0, dpToPxInt(20), dpToPxInt(50))
            .show()
    }

    /**
     * A null bottomMargin gives 0 padding. The default of 50 is applied as given, without the
     * dpToPxInt conversion used in showMessage.
     */
    fun showMessageWithDismiss(content: String, bottomMargin: Int? = 50) {
        CustomSnackBar.create(rootView, -1)
            .setMessage(content)
            .setViewPadding(0, 0, 0, bottomMargin ?: 0)
            .setCloseButtonListener { v -> onDismiss(v) }
            .show()
    }

    fun showActionMessage(
        content: String,
        left: Int? = 0,
        right: Int? = 0,
        top: Int? = 0,
        bottom: Int? = 50
    ) {
        // Padding is passed as left, top, right, bottom. A null bottom falls back to 50, and the
        // other nulls fall back to 0.
        CustomSnackBar.create(rootView, -1)
            .setMessage(content)
            .setViewPadding(left ?: 0, top ?: 0, right ?: 0, bottom ?: 50)
            .setActionButton("") { v -> onAction(v) }
            .show()
    }

    /**
     * The close and action listeners lead to these empty handlers, so tapping either button runs
     * no extra code here.
     */
    private fun onDismiss(v: View) {}
    private fun onAction(v: View) {}

    /**
     * Looks up the message for code through AppUtils.getStringById and shows it as a toast.
     */
    fun showToastByCode(code: Int) {
        val msg = AppUtils.getStringById(code)
        toast(msg)
    }

    fun showToast(info: String) {
        toast(info)
    }
}
