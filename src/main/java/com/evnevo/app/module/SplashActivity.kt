/*
 * Splash screen that waits one second and then routes the user. A first install goes to the
 * welcome page. Later launches choose a path from the stored bearer token, its expiry time and the
 * quick-login flag: they open a login page or ask SplashViewModel to refresh the token and fetch
 * the register profile. The profile arrives through the registerProfile LiveData observed in
 * onPostCreate, which picks the main page or the member-info form.
 */
package com.evnevo.app.module

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ext.view.observeActivity
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.SplashBinding
import com.evnevo.app.module.account.login.LoginActivity
import com.evnevo.app.module.account.login.SetMemberInfoDataActivity
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.module.welcome.WelcomeActivity
import com.evnevo.app.utils.MemberPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The welcome timer's subscription is not kept, so the unchecked-result lint warning is
 * suppressed for the class.
 */
@SuppressLint("CheckResult")
class SplashActivity : AppBaseActivity<SplashBinding>() {

    companion object {
        /**
         * One-second delay used by both the welcome timer and the token-check timer.
         */
        private const val SPLASH_DELAY_MS = 1000L
    }

    private val splashViewModel: SplashViewModel by viewModels()

    private var delayDisposable: Disposable? = null

    override fun getViewModel(): LoadingViewModel? = splashViewModel

    override fun initViews() {
        setTransparentStatusBar()
        setStatusBarColor(R.color.transparent)

        // The flag defaults to true, so a launch with no stored value counts as a first install.
        // It is cleared as soon as the welcome timer is scheduled, before that timer fires.
        if (MemberPrefs.getBoolean("new_install", true)) {
            navigateToWelcomeAfterDelay()
            MemberPrefs.putBoolean2("new_install", false)
        } else {
            navigateAfterDelay()
        }
    }

    override fun navigateToLogin(code: Int?, message: String?) {
        val extras = intent.extras
        val data = intent.data

        // A code of -1 shows the account-deleted dialog with the given message; any other code,
        // null included, opens the login page.
        if (code == -1) {
            showAccountDeletedDialog(message)
        } else {
            gotoLoginPage()
        }
    }

    // 延迟后检查Token有效性
    private fun navigateAfterDelay() {
        val extras = intent.extras
        val data = intent.data

        delayDisposable = Observable.timer(SPLASH_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val expiresTime = MemberPrefs.getLong2("TOKEN_EXPIRES_TIME")
                val token = MemberPrefs.bearerToken
                val now = System.currentTimeMillis()

                // Branches are tested in order. An empty token opens web login whatever the
                // expiry, and the last case is a non-empty token whose expiry has passed. For
                // example, token "abc" with quick login off, expiry 1000 and now 2000 falls
                // through to the refresh.
                when {
                    // With quick login turned on, a stored login reopens through the biometric
                    // login page, which refreshes an expired token itself.
                    token.isNotEmpty() && MemberPrefs.getBoolean("is_opened_face_id_login") -> {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        finish()
                    }
                    now < expiresTime && token.isNotEmpty() -> {
                        splashViewModel.fetchRegisterProfile()
                    }
                    token.isEmpty() -> {
                        startActivity(Intent(this@SplashActivity, WebLoginActivity::class.java))
                        finish()
                    }
                    else -> {
                        // If the refresh succeeds, the profile fetch runs as in the unexpired
                        // case; if it fails, the login page opens.
                        splashViewModel.refreshToken(
                            success = { splashViewModel.fetchRegisterProfile() },
                            failed = { gotoLoginPage() }
                        )
                    }
                }
            }
    }

    // 延迟后跳转欢迎页
    private fun navigateToWelcomeAfterDelay() {
        Observable.timer(SPLASH_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
                finish()
            }
    }

    override fun onPostCreate() {
        super.onPostCreate()

        // 监听注册资料更新
        observeActivity(splashViewModel.registerProfile) { item ->
            if (item != null) {
                if (splashViewModel.registerProfile.getValue()?.isCompletionData == true) {
                    gotoMainPage(intent.extras, intent.data)
                } else {
                    val extras = intent.extras
                    val data = intent.data

                    val b = Bundle()
                    b.putBoolean("comeFromLogin", false)
                    b.putParcelable("item", splashViewModel.registerProfile.getValue())

                    Intent(this@SplashActivity, SetMemberInfoDataActivity::class.java).apply {
                        putExtras(b)
                        // The launching intent's extras are added after the bundle, so incoming
                        // keys of the same name replace comeFromLogin or item.
                        if (extras != null) putExtras(extras)
                        if (data != null) this.data = data
                        startActivity(this)
                    }
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels a pending token check so it cannot start another activity after destruction; the
        // welcome timer is not held here.
        delayDisposable?.dispose()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash
}
