/*
 * Runs a two-pass entry of a transaction password: the first instance takes the code and starts a
 * second instance to confirm it, forwarding the result to the original caller. The confirm
 * instance compares both codes, asks PaymentViewModel to verify the code, marks
 * AppState.hasTransactionPassword, and either ends the flow or first offers biometric login. The
 * success exits set RESULT_OK, post SetupTransactionPasswordSucceedEvent and call
 * AppState.finishAllActivities. When biometrics are unavailable, the biometric offer leads to
 * BindCardActivity instead.
 */
package com.evnevo.app.module.payment

import android.content.Intent
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.SetupPasswordBinding
import com.evnevo.app.utils.BiometricHelper
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.MemberPrefs
import app.event.SetupTransactionPasswordSucceedEvent
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.setLastClickTime
import app.ext.view.show
import `in`.aabhasjindal.otptextview.OTPListener
import org.greenrobot.eventbus.EventBus

class SetupPasswordActivity : AppBaseActivity<SetupPasswordBinding>() {

    /**
     * True only in the confirm instance. It chooses both the header text and the branch that
     * onOTPComplete takes.
     */
    var confirmPassword: Boolean = false

    var password: String = ""

    var fromAccount = false

    /**
     * Must be assigned by createAuthCallback, which initViews calls first, before enableFaceId
     * reads it; otherwise the lateinit access throws.
     */
    private lateinit var authenticationCallback: BiometricPrompt.AuthenticationCallback

    /**
     * Missing extras default to false and empty, so a plain launch is treated as the first,
     * non-account pass.
     */
    override fun onPreSetup() {
        super.onPreSetup()
        confirmPassword = intent.getBooleanExtra("isConfirmPassword", false)
        password = intent.getStringExtra("password") ?: ""
        fromAccount = intent.getBooleanExtra("isFromAccount",false)
    }

    private fun createAuthCallback() {
        authenticationCallback = FaceIdAuthCallback()
    }

    private fun enableFaceId() {
        if (BiometricHelper.isBiometricAvailable(context)) {
            BiometricHelper.authenticateLogin(context as FragmentActivity, authenticationCallback)
        } else {
            createConfirmDialog(getString(R.string.payment_set_open_face_id_error)) {
                startActivity(Intent(context, BindCardActivity::class.java))
                AppState.finishAllActivities()
            }
        }
    }

    /**
     * The left button ends the flow without biometric login, and the right button starts
     * enableFaceId.
     */
    private fun showFaceIdDialog() {
        if (BiometricHelper.isBiometricAvailable(context)) {
            DialogHelper.DialogBuilder(context)
                .inflateView(R.layout.view_dialog_with_title_black)
                .setTextContent(R.id.tvTitle, getString(R.string.dialog_title_open_face_id))
                .setTextView(R.id.tvContent, getString(R.string.dialog_content_open_face_id))
                .setText2(R.id.btnLeft, getString(R.string.dialog_btn_left))
                .setText2(R.id.btnRight, getString(R.string.dialog_btn_right))
                .setOnButtonClick(R.id.btnLeft, {
                    setResult(RESULT_OK)
                    EventBus.getDefault().post(SetupTransactionPasswordSucceedEvent())
                    AppState.finishAllActivities()
                }, isDismiss = true)
                .setOnButtonClick(R.id.btnRight, {
                    enableFaceId()
                }, isDismiss = true)
                .showCenteredDialog()
        } else {
            // With no biometrics, the flag is stored as false and the flow moves to
            // BindCardActivity without posting the success event.
            MemberPrefs.putBoolean2("is_opened_face_id_login", false)
            startActivity(Intent(context, BindCardActivity::class.java))
            AppState.finishAllActivities()
        }
    }

    override fun getViewModel(): LoadingViewModel? {
        return null
    }

    private val viewModel: PaymentViewModel by viewModels()

    override fun initViews() {
        createAuthCallback()
        // Registers this instance with AppState before any path here can call
        // AppState.finishAllActivities.
        AppState.pushActivity(this)
        binding.btnBack.setOnClickListener {
            // Ignore repeated taps within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The stored time moves only on an accepted tap. After a tap at 1000 ms, one at 1300
            // ms is ignored (300 ≤ 500) and one at 1600 ms passes (600 > 500).
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        if (confirmPassword) {
            binding.actionText.text = getText(R.string.payment_setting_password_confirm)
            binding.titleText.text = getText(R.string.payment_setting_password_confirm_note)
        }
        binding.otpInput.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                if (!confirmPassword) {
                    val intent = Intent(context, SetupPasswordActivity::class.java)
                    intent.putExtra("isConfirmPassword", true)
                    intent.putExtra("password", otp)
                    intent.putExtra("isFromAccount", fromAccount)
                    // The confirm pass answers the caller of this pass.
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
                } else if (password == otp) {
                    binding.otpInput.resetState()
                    binding.tvError.makeGone()
                    // The lambda is the completion passed to verifyPassword. It sets
                    // hasTransactionPassword to true and then picks the exit path.
                    viewModel.verifyPassword(otp) {
                        AppState.hasTransactionPassword.setValue(true)
                        if (fromAccount) {
                            setResult(RESULT_OK)
                            // Setups started from the account tag the event with "isFromAccount"
                            // and skip the biometric offer.
                            EventBus.getDefault().post(SetupTransactionPasswordSucceedEvent("isFromAccount"))
                            AppState.finishAllActivities()
                        } else {
                            // Biometric login is offered only while the stored flag is false.
                            if (!MemberPrefs.getBoolean("is_opened_face_id_login")) {
                                showFaceIdDialog()
                            } else {
                                setResult(RESULT_OK)
                                EventBus.getDefault().post(SetupTransactionPasswordSucceedEvent())
                                AppState.finishAllActivities()
                            }
                        }
                    }
                } else {
                    // On a mismatch the user stays in the confirm pass with the error shown. The
                    // password is unchanged, so they can retry.
                    binding.otpInput.showError()
                    binding.tvError.show()
                }
            }

            override fun onInteractionListener() {
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setup_password
    }

    inner class FaceIdAuthCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Success records biometric login as enabled and then ends the flow like the other
            // success exits.
            MemberPrefs.putBoolean2("is_opened_face_id_login", true)
            AppState.dialogEvent.setValue(true)
            setResult(RESULT_OK)
            EventBus.getDefault().post(SetupTransactionPasswordSucceedEvent())
            AppState.finishAllActivities()
        }

        /**
         * Errors and failed attempts only call super, leaving this screen open with no result set.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
        }
    }
}
