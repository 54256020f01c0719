/*
 * Sends a verification code to the member's phone and checks the code the user enters before
 * password reset. On setup and on each resend tap, it calls checkStatus on the view model. Success
 * shows a toast and starts a 180-second resend countdown. Failure shows a confirm dialog whose
 * action re-enables resend. A completed OTP entry goes to verifyCode: success opens
 * ResetPasswordActivity with the code as "vCode", and failure marks the field as wrong. One timer
 * field is shared, cancelled before each restart and on destroy.
 */
package com.evnevo.app.module.payment

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.ext.view.lastClickTime
import app.ext.view.makeGone
import app.ext.view.show
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.ActivitySendVerifyCodeBinding
import com.evnevo.app.utils.MemberPrefs
import `in`.aabhasjindal.otptextview.OTPListener
import splitties.toast.toast

class SendVerifyCodeActivity : AppBaseActivity<ActivitySendVerifyCodeBinding>() {

    private val viewModel by viewModels<PaymentViewModel>()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Runs a countdown of timeToCount seconds on the resend label, then restores the send text and
     * re-enables it.
     */
    private fun startResendCountdown(timeToCount: Int) {
        val totalMillis = timeToCount * 1000L
        // Stops any running timer first, so two timers never write to the label at once.
        countDownTimer?.cancel()
        binding.tvResend.isEnabled = false  // 禁用按钮

        // Ticks every 990 ms over the whole span; onFinish gives the final state.
        countDownTimer = object : CountDownTimer(totalMillis, 990) {
            override fun onFinish() {
                binding.tvResend.text = getString(R.string.payment_reset_password_send_verify_code)
                binding.tvResend.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adds 15 ms before truncating to whole seconds. For example, 179985 ms becomes
                // 180 s, which is 3 min 0 s and shows as "03:00".
                val timeLeftSec = ((millisUntilFinished + 15) / 1000).toInt()
                val minutes = timeLeftSec / 60
                val seconds = timeLeftSec % 60
                // The minutes always get a fixed leading zero, and seconds below 10 are padded, so
                // 65 s shows as "01:05".
                val formattedTime = "0$minutes:${if (seconds < 10) "0$seconds" else seconds}"
                binding.tvResend.text = String.format(
                    getString(R.string.payment_reset_password_resend_verify_code),
                    formattedTime
                )
            }
        }
        countDownTimer?.start()
    }


    override fun onPreSetup() {
        super.onPreSetup()
    }

    override fun onPostSetup() {
        super.onPostSetup()
        viewModel.checkStatus(
            {
                toast(getString(R.string.payment_reset_password_send_verify_code_succeed))
                // Requests the first code as soon as the screen is set up.
                startResendCountdown(180)
            },
            { message ->
                createConfirmDialog(message) {
                    binding.tvResend.isEnabled = true
                }
            })
    }


    override fun initViews() {
        AppState.pushActivity(this)
        binding.btnBack.setOnClickListener {
            val deltaTime = System.currentTimeMillis()
            // lastClickTime is shared with the resend handler, so taps on either view within 500
            // ms of the last accepted tap are ignored.
            if (deltaTime - lastClickTime > 500) {
                lastClickTime = deltaTime
                finish()
            }
        }
        binding.tvResend.setOnClickListener {
            val deltaTime = System.currentTimeMillis()
            if (deltaTime - lastClickTime > 500) {
                lastClickTime = deltaTime
                // Loading stays visible until one of the two callbacks hides it.
                showLoading()
                viewModel.checkStatus(
                    {
                        hideLoading()
                        toast(getString(R.string.payment_reset_password_send_verify_code_succeed))
                        startResendCountdown(180)
                    },
                    { message ->
                        hideLoading()
                        createConfirmDialog(message) {
                            binding.tvResend.isEnabled = true
                        }
                    })
            }
        }

        binding.tvPhone.text = String.format(
            getString(R.string.payment_reset_password_phone),
            MemberPrefs.mobileNumber
        )
        binding.otpCode.setOtpListener(object : OTPListener {
            // Called once every OTP digit is filled.
            override fun onOTPComplete(otp: String) {
                viewModel.verifyCode(otp, {
                    // Clears the entered code and hides the error before leaving, so returning
                    // shows an empty field.
                    binding.otpCode.setOTP("")
                    binding.tvError.makeGone()
                    startActivity(
                        Intent(context, ResetPasswordActivity::class.java)
                            .putExtra("vCode", otp)
                    )
                }, {
                    binding.otpCode.showError()
                    binding.tvError.show()
                })
            }

            override fun onInteractionListener() {
                /*nothing*/
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so later ticks don't update views of a destroyed activity.
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
    }

    override fun getViewModel(): LoadingViewModel? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_send_verify_code
}
