/*
 * Shows a login screen with back, quick-login and phone-login buttons, each debounced through the
 * shared lastClickTime so that taps within 500 ms of the last accepted tap are ignored. When the
 * screen opens, and again on quick login, a saved bearer token, the "is_opened_face_id_login" flag
 * and available biometrics together start a biometric prompt. The callback for that prompt, built
 * first in initViews, handles the result. A successful scan compares the stored token expiry with
 * the clock, refreshes the token through LoginViewModel when it has passed, then goes to the main
 * page. Phone login opens WebLoginActivity and closes this screen.
 */
package com.evnevo.app.module.account.login

import android.content.Intent
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.LoginActivityBinding
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import com.evnevo.app.utils.BiometricHelper
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.MemberPrefs
import app.ext.view.lastClickTime
import app.ext.view.makeGone

/**
 * 登入頁面：支援快速登入及手機登入
 */
class LoginActivity : AppBaseActivity<LoginActivityBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    private lateinit var authenticationCallback: BiometricPrompt.AuthenticationCallback

    override fun initViews() {
        // Must run before the automatic prompt below, because authenticationCallback is lateinit
        // and reading it uninitialised throws.
        initAuthCallback()
        //back
        binding.btnBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: after a tap accepted at 700 ms, a tap at 1000 ms is dropped (300 is not
            // over 500) and one at 1300 ms passes; all three buttons share this timestamp.
            if (currentTimeMillis - lastClickTime > 500) {
                lastClickTime = currentTimeMillis
                finish()
            }
        }

        //快速登入
        binding.btnQuickLogin.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500) {
                lastClickTime = currentTimeMillis
                startQuickLogin()
            }
        }

        //手機登入
        binding.btnPhoneLogin.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500) {
                lastClickTime = currentTimeMillis
                startActivity(Intent(context, WebLoginActivity::class.java))
                finish()
            }
        }

        // Prompts on open only when all three checks pass; otherwise the screen waits for a button
        // tap.
        if (MemberPrefs.bearerToken.length > 0) {
            if (MemberPrefs.getBoolean("is_opened_face_id_login")) {
                if (BiometricHelper.isBiometricAvailable(context)) {
                    BiometricHelper.authenticateLogin((context as FragmentActivity), authenticationCallback)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * No loading ViewModel is given to the base class; viewModel is used here only for token
     * refresh.
     */
    override fun getViewModel(): LoadingViewModel? = null

    private fun startQuickLogin() {
        if (MemberPrefs.bearerToken.length > 0) {
            if (MemberPrefs.getBoolean("is_opened_face_id_login")) {
                if (BiometricHelper.isBiometricAvailable(context)) {
                    BiometricHelper.authenticateLogin((context as FragmentActivity), authenticationCallback)
                }
                // Returns even when biometrics are unavailable, so the dialog below only appears
                // when there is no token or the flag is off.
                return
            }
        }
        val dialogBinding = DialogHelper.DialogBuilder(context).showWhiteTitledDialog("請先登陸", "", {}, {
            startActivity(Intent(context, WebLoginActivity::class.java))
            finish()
        }).ensureBinding() as ViewDialogWithTitleWhiteBinding
        // The cast above requires the dialog's binding to be ViewDialogWithTitleWhiteBinding; here
        // only its title and remaining button stay visible.
        dialogBinding.run {
            btnLeft.makeGone()
            divider.makeGone()
            positiveButton.makeGone()
        }
    }

    /** Quick login finished: on to the main page. */
    private fun navigateToLogin() = gotoMainPage()

    private fun initAuthCallback() {
        authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Errors and failed attempts only call super, leaving the user on this screen.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                val expiresTime = MemberPrefs.getLong2("TOKEN_EXPIRES_TIME")
                val now = System.currentTimeMillis()
                // Example: an expiry of 1000 and a clock of 1000 counts as expired and triggers a
                // refresh.
                if (now >= expiresTime) {
                    // The first lambda navigates after a successful refresh; the second is empty,
                    // so a failed refresh keeps this screen open.
                    viewModel.refreshToken({
                        navigateToLogin()
                    }, {
                        //do nothing
                    })
                } else {
                    navigateToLogin()
                }

            }
        }
    }
}
