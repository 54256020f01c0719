/*
 * Shows the system biometric prompt for either login or payment; the two flows differ only in the
 * description text. Each authenticate call builds a new BiometricPrompt for the given activity and
 * callback and stores it in the shared prompt field. It then posts the show step, which reads that
 * field only when it runs, so the prompt from the most recent call is the one shown. Callback
 * events pass through an executor that re-posts each one to mainHandler.
 */
package com.evnevo.app.utils

import android.content.Context
import android.os.Handler
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.evnevo.app.R
import java.util.concurrent.Executor

object BiometricHelper {

    /**
     * The negative button text is required because the prompt offers no device-credential
     * fallback. Confirmation is off, so a passive match such as a face unlock completes without an
     * extra tap.
     */
    private fun buildLoginPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_title))
            .setDescription(activity.getString(R.string.biometric_des))
            .setNegativeButtonText(activity.getString(R.string.biometric_ngv_button))
            .setConfirmationRequired(false)
            .build()
    }

    private fun buildPaymentPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometric_title))
            .setDescription(activity.getString(R.string.biometric_des_for_pay))
            .setNegativeButtonText(activity.getString(R.string.biometric_ngv_button))
            .setConfirmationRequired(false)
            .build()
    }

    /**
     * Handler() binds to the looper of whichever thread first initializes this object. Both
     * executors deliver callback work through it.
     */
    private val mainHandler = Handler()
    /**
     * Overwritten by each authenticate call and read only inside the posted show steps.
     */
    private var prompt: BiometricPrompt? = null

    private fun runOnMainForLogin(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    private fun showLoginPrompt(fragmentActivity: FragmentActivity) {
        prompt?.authenticate(buildLoginPromptInfo(fragmentActivity))
    }

    private fun runOnMainForPayment(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    private fun showPaymentPrompt(fragmentActivity: FragmentActivity) {
        prompt?.authenticate(buildPaymentPromptInfo(fragmentActivity))
    }

    /**
     * Only BIOMETRIC_SUCCESS under BIOMETRIC_WEAK counts as available. Any other status, such as
     * no hardware or nothing enrolled, returns false.
     */
    fun isBiometricAvailable(mContext: Context): Boolean {
        val biometricManager = BiometricManager.from(mContext)
        val result = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        return result == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun authenticateLogin(
        fragmentActivity: FragmentActivity,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        // Hands each callback event to mainHandler, so the callback runs on mainHandler's thread
        // rather than on the thread that reports the event.
        val executor: Executor = Executor {
            runOnMainForLogin(it)
        }
        prompt = BiometricPrompt(fragmentActivity, executor, callback)
        // Defers authenticate until the current message has finished. The no-argument Handler uses
        // the calling thread's looper, so the caller must be on a looper thread, normally the main
        // thread.
        Handler().post {
            showLoginPrompt(fragmentActivity)
        }
    }

    fun authenticatePayment(
        fragmentActivity: FragmentActivity,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        val executor: Executor = Executor {
            runOnMainForPayment(it)
        }
        prompt = BiometricPrompt(fragmentActivity, executor, callback)
        Handler().post {
            showPaymentPrompt(fragmentActivity)
        }
    }
}
