/*
 * Gates a payment step behind the transaction password or biometrics, and reports RESULT_OK to the
 * caller when either check succeeds. On start, if a bearer token exists and the stored face ID
 * login flag is set, it reveals the quick-pay link and opens the biometric prompt right away when
 * biometrics are available. A completed code entry goes to PaymentViewModel.submitPassword. Its
 * success lambda finishes with RESULT_OK, and its failure lambda shows the error state and keeps
 * the screen open for another try.
 */
package com.evnevo.app.module.payment

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.ActivityInputPasswordBinding
import com.evnevo.app.utils.BiometricHelper
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.MemberPrefs
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.setLastClickTime
import app.ext.view.show
import `in`.aabhasjindal.otptextview.OTPListener
import splitties.toast.toast

class InputPasswordActivity : AppBaseActivity<ActivityInputPasswordBinding>() {

    /**
     * Supplies no LoadingViewModel to the base class; the password check runs through the
     * PaymentViewModel below.
     */
    override fun getViewModel(): LoadingViewModel? {
        return null
    }

    private val viewModel: PaymentViewModel by viewModels()

    override fun onPreSetup() {
        super.onPreSetup()
    }

    /**
     * Assigned at the start of initViews, before any biometric call reads it; reading it earlier
     * would throw because it is lateinit.
     */
    private lateinit var authenticationCallback: BiometricPrompt.AuthenticationCallback

    private fun createAuthenticationCallback() {
        // Only a successful match acts here, giving the same RESULT_OK and finish as a correct
        // password. Errors and failed attempts go no further than the base callbacks and leave the
        // code entry on screen.
        authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Reached from the quick-pay link and from the dialog's right button; without usable
     * biometrics it shows a confirm dialog explaining the problem instead of prompting.
     */
    private fun authenticateWithFaceId() {
        if (BiometricHelper.isBiometricAvailable(context)) {
            // BiometricPrompt needs a FragmentActivity host, so this cast relies on context
            // returning this activity.
            val context = context as FragmentActivity
            BiometricHelper.authenticateLogin(context, authenticationCallback)
        } else {
            val content = getString(R.string.payment_set_open_face_id_error)
            createConfirmDialog(content) { }
        }
    }

    /**
     * The left button opens BindCardActivity and then finishes every activity registered with
     * AppState; the right button starts the biometric prompt. Both buttons dismiss the dialog.
     */
    private fun showOpenFaceIdDialog() {
        if (BiometricHelper.isBiometricAvailable(context)) {
            DialogHelper.DialogBuilder(getContext())
                .inflateView(R.layout.view_dialog_with_title_black)
                .setTextContent(R.id.tvTitle, getString(R.string.dialog_title_open_face_id))
                .setTextView(R.id.tvContent, getString(R.string.dialog_content_open_face_id))
                .setText2(R.id.btnLeft, getString(R.string.dialog_btn_left))
                .setText2(R.id.btnRight, getString(R.string.dialog_btn_right))
                .setOnButtonClick(R.id.btnLeft, {
                    startActivity(Intent(context, BindCardActivity::class.java))
                    AppState.finishAllActivities()
                }, isDismiss = true)
                .setOnButtonClick(R.id.btnRight, {
                    authenticateWithFaceId()
                }, isDismiss = true)
                .showCenteredDialog()
        } else {
            // Clearing the flag means later visits neither reveal the quick link nor auto-prompt.
            MemberPrefs.putBoolean2("is_opened_face_id_login", false)
            createConfirmDialog(getString(R.string.payment_set_open_face_id_error)) { }
        }
    }

    override fun initViews() {
        createAuthenticationCallback()
        binding.btnBack.setOnClickListener {
            // Ignore clicks within 500 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        binding.tvQuick.setOnClickListener {
            // Ignore clicks within 500 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                // Needs the same two conditions that reveal this link below; otherwise a toast
                // says quick pay is not set.
                if (MemberPrefs.bearerToken.isNotEmpty() && MemberPrefs.getBoolean("is_opened_face_id_login")) {
                    authenticateWithFaceId()
                } else {
                    toast(getString(R.string.payment_input_quick_not_set))
                }
            }
        }
        // When both conditions hold but biometrics are unavailable, the link is still shown
        // without a prompt, and tapping it leads to the error dialog.
        if (MemberPrefs.bearerToken.isNotEmpty()) {
            if (MemberPrefs.getBoolean("is_opened_face_id_login")) {
                binding.tvQuick.show()
                if (BiometricHelper.isBiometricAvailable(context)) {
                    val context = context as FragmentActivity
                    BiometricHelper.authenticateLogin(context, authenticationCallback)
                }
            }
        }
        binding.otpView.setOtpListener(object : OTPListener {
            // Fires once all digits are filled in.
            override fun onOTPComplete(otp: String) {
                viewModel.submitPassword(
                    otp,
                    {
                        binding.otpView.showSuccess()
                        binding.tvError.makeGone()
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    {
                        binding.otpView.showError()
                        binding.tvError.show()
                    }
                )
            }
            override fun onInteractionListener() { }
        })

        binding.otpView.width
    }

    override fun getLayoutId(): Int = R.layout.activity_input_password
}
