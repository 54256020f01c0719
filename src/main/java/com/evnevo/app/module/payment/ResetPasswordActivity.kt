/*
 * Runs a two-step reset of the transaction password, using a verification code passed in the
 * intent. The first instance takes the new password and starts a second instance of itself with
 * isConfirmPassword set, carrying the entered password and vCode. The second instance compares the
 * re-entry with the first. On a match it calls PaymentViewModel.resetPassword, whose success posts
 * ResetTransactionPasswordSucceedEvent over EventBus and finishes the activities registered with
 * AppState.
 */
package com.evnevo.app.module.payment

import android.content.Intent
import androidx.activity.viewModels
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.ActivityResetPasswordBinding
import app.event.ResetTransactionPasswordSucceedEvent
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.setLastClickTime
import app.ext.view.show
import org.greenrobot.eventbus.EventBus
import `in`.aabhasjindal.otptextview.OTPListener

class ResetPasswordActivity : AppBaseActivity<ActivityResetPasswordBinding>() {

    override fun getViewModel(): LoadingViewModel? {
        return null
    }

    private val viewModel: PaymentViewModel by viewModels()

    var isConfirmPassword = false

    var password = ""

    var vCode = ""

    override fun onPreSetup() {
        super.onPreSetup()
        // Missing extras fall back to the entry step with an empty password and vCode; for
        // example, a launch carrying only vCode opens the entry step.
        isConfirmPassword = intent.getBooleanExtra("isConfirmPassword", false)
        password = intent.getStringExtra("password") ?: ""
        vCode = intent.getStringExtra("vCode") ?: ""
    }

    override fun initViews() {
        // Each instance registers itself here, so finishAllActivities after a successful reset
        // closes the entry and confirmation screens together.
        AppState.pushActivity(this)
        binding.btnBack.setOnClickListener {
            // Ignore clicks within 500 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        // The confirm step reuses the same layout and only swaps the title and note text.
        if (isConfirmPassword) {
            binding.tvCountdown.text = getText(R.string.payment_setting_password_confirm)
            binding.tvDescription.text = getText(R.string.payment_setting_password_confirm_note)
        }
        binding.otpView.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String) {
                if (!isConfirmPassword) {
                    startActivity(
                        Intent(context, ResetPasswordActivity::class.java).apply {
                            putExtra("isConfirmPassword", true)
                            putExtra("password", otp)
                            putExtra("vCode", vCode)
                        }
                    )
                } else {
                    // A mismatch, such as 123456 then 123465, shows the error state and makes no
                    // network call. The entry-step screen stays underneath, so Back returns to it.
                    if (password == otp) {
                        binding.otpView.showSuccess()
                        binding.tvError.makeGone()
                        viewModel.resetPassword(
                            vCode = vCode,
                            pwd = otp,
                            succeed = {
                                EventBus.getDefault().post(ResetTransactionPasswordSucceedEvent())
                                AppState.finishAllActivities()
                            }
                        )
                    } else {
                        binding.otpView.showError()
                        binding.tvError.show()
                    }
                }
            }

            override fun onInteractionListener() { }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_reset_password
}
