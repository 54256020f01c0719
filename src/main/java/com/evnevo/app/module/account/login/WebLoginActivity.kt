/*
 * Runs the web-based sign-in: a WebView loads the login URL published by WebLoginViewModel, and
 * every navigation is routed through handleUrl. A URL containing "LoginResult" carries the
 * outcome. On success the tokens and expiry are saved, the device is registered and the profile is
 * fetched; on failure a dialog reloads the login page. The profile observer then chooses the next
 * screen: member-data setup, an offer to turn on Face ID, or the main page. initViews must set up
 * the WebView clients before the URL observer starts loading pages.
 */
package com.evnevo.app.module.account.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import com.evnevo.app.databinding.WebLoginBinding
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.BiometricHelper
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.SystemUtils
import com.evnevo.app.utils.MemberPrefs
import app.ext.view.lastClickTime
import app.ext.view.observeActivity
import app.ext.view.setTextColorRes
import java.net.URLDecoder

class WebLoginActivity : AppBaseActivity<WebLoginBinding>() {

    private val viewModel: WebLoginViewModel by viewModels()
    private lateinit var authenticationCallback: BiometricPrompt.AuthenticationCallback
    /**
     * Read by the biometric success handler: 0 also saves the opt-in flag, 1 only proceeds.
     */
    private var authType = 0  //0:開啟，1:啟動登入
    override fun getLayoutId(): Int {
        return R.layout.activity_web_login
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        setBarFitSystemWindows(false)
        setStatusBarColor(R.color.black)

        initBiometricCallback()

        // lastClickTime is a shared extension value. A tap at 1000 ms followed by one at 1300 ms
        // closes the page only once.
        binding.btnClose.setOnClickListener {
            // 500ms 內忽略重複點擊
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                finish()
            }
        }

        val webView = binding.webView
        webView.settings.apply {
            // Fixed text zoom keeps the login page's layout from scaling with the system font
            // size.
            textZoom = 100
            allowContentAccess = true
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        webView.webChromeClient = ProgressWebChromeClient()

        // Both overrides return true, so the WebView never navigates by itself; handleUrl either
        // consumes the result URL or loads the page explicitly.
        webView.webViewClient = object : WebViewClient() {
            // 处理网页跳转
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Older callback; the !! operators throw if the WebView passes a null URL or view.
                this@WebLoginActivity.handleUrl(url!!, view!!)
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Only result URLs are decoded, so their percent-encoded query values arrive
                // readable at parseQueryParams. URLDecoder also turns '+' into a space.
                val rawUrl = request?.url.toString()
                val urlDecode = if (rawUrl.contains("LoginResult")) URLDecoder.decode(
                    rawUrl,
                    "UTF-8"
                ) else rawUrl
                this@WebLoginActivity.handleUrl(urlDecode, view!!)
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Returning null lets the WebView fetch every resource normally.
                return null // 允许WebView继续处理请求
            }
        }

        // Clears any earlier web session so the login page starts without stored cookies.
        clearCookies()
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Each new URL from fetchWebLoginUrl, including a retry after a failed login, replaces the
        // current page.
        observeActivity(this, viewModel.webLoginUrl) { url ->
            binding.webView.loadUrl(url)
        }

        observeActivity(this, viewModel.profileResponse) {
            // The value is read back from the LiveData, and a null profile is ignored.
            if (viewModel.profileResponse.value != null) {
                val profile = viewModel.profileResponse.value
                if (profile?.isCompletionData == true) {
                    // The flag stays false until the user enables biometrics, so the offer returns
                    // on each login until then.
                    if (!MemberPrefs.getBoolean("is_opened_face_id_login", false)) {
                        //顯示視窗
                        showFaceIdDialog()
                    } else navigateToLogin()
                } else {
                    // go to SetMemberInfoDataActivity
                    val data = Bundle().apply {
                        // The complete profile is passed on, and this screen closes so Back does
                        // not return to the web login.
                        putBoolean("comeFromLogin", true)
                        putParcelable("item", profile)
                    }
                    val intent = Intent(this, SetMemberInfoDataActivity::class.java).apply {
                        putExtras(data)
                    }

                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun navigateToLogin(integer: Int?, action: String?) {
        //don't navigate to login because already in the page
    }

    /** Login finished: on to the main page. */
    private fun navigateToLogin() = gotoMainPage()

    /**
     * The null callbacks mean no completion is reported; on the newer API the removal may finish
     * after this method returns.
     */
    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 運行新API
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookies(null)
        } else {
            // 運行旧API
            cookieManager.removeSessionCookie()
            cookieManager.removeAllCookie()
        }
    }

    private fun initBiometricCallback() {
        authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Any error, including a user cancel, still continues to the main page without saving
            // the opt-in flag.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                navigateToLogin()
            }

            // A rejected attempt leaves the prompt open for another try, so nothing happens here.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Both branches end on the main page; only opt-in mode (0) records that biometric
                // login is enabled.
                if (authType == 0) {
                    MemberPrefs.putBoolean2("is_opened_face_id_login", true)
                    navigateToLogin()
                } else {
                    navigateToLogin()
                }
            }
        }
    }

    /**
     * Adds nothing to the default behaviour; page titles are ignored.
     */
    class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
        }
    }

    private fun handleUrl(url: String, view: WebView?) {
        if (url.contains("LoginResult")) {
            // Requires result, access_token, refresh_token and expires_in as String values. A
            // missing value makes the cast throw.
            val schemeParam = AppUtils.parseQueryParams(url)
            Logger.debug("===url param:${schemeParam.keys}")
            if (schemeParam["result"] == "true") {
                val accessToken = (schemeParam["access_token"] as String)
                val refreshToken = (schemeParam["refresh_token"] as String)

                //登入成功，這邊就要把資料先存好
                val currentTimeMillis = System.currentTimeMillis()
                val expireTime = schemeParam["expires_in"] as String
                //ms需要 * 1000
                val tokenExpiresTime = currentTimeMillis + (expireTime.toLong() * 1000)
                MemberPrefs.putString2("ACCESS_TOKEN", accessToken)// 存 access_token
                MemberPrefs.putString2("REFRESH_TOKEN", refreshToken)  // 存 refresh_token
                MemberPrefs.putLong2("TOKEN_EXPIRES_TIME", tokenExpiresTime)  // 存到期時間
                // Clears the timed-out flag so the new tokens are treated as valid.
                MemberPrefs.putBoolean2("access_token_time_out", false)  // 存Token失效
                MemberPrefs.markLoggedIn()

                // The profile response drives what follows, through the observer set in
                // onPostCreate.
                viewModel.sendRegistrationToServer()
                //這邊先call fetchProfile來判斷之後是否要進入資料填寫頁面
                viewModel.fetchProfile()
            } else {
                // The msg value must be present, for the same cast reason.
                val feedback = schemeParam["msg"] as String
                //登入失敗
                createOkDialog(feedback) {
                    // Retry restarts from a clean session: cookies are cleared, then a fresh login
                    // URL is requested and loaded by the observer.
                    clearCookies()
                    viewModel.fetchWebLoginUrl()
                }
            }
        } else {
            // Other URLs must be loaded here by hand, because the override has already refused
            // default navigation.
            view?.loadUrl(url)
        }
    }

    private fun startFaceIdAuth() {
        // Opt-in mode, so a successful scan stores is_opened_face_id_login as true.
        authType = 0
        //啟動Face ID
        BiometricHelper.authenticateLogin(context as FragmentActivity, authenticationCallback)
    }

    private fun showFaceIdDialog() {
        // Without usable biometrics the user is never asked; the flag is saved as false and login
        // continues.
        if (BiometricHelper.isBiometricAvailable(context)) {
            DialogHelper.DialogBuilder(context)
                .inflateView(R.layout.view_dialog_with_title_black)
                .setTextContent(R.id.tvTitle, getString(R.string.dialog_title_open_face_id))
                .setTextView(R.id.tvContent, getString(R.string.dialog_content_open_face_id))
                .setText2(R.id.btnLeft, getString(R.string.dialog_btn_left))
                .setText2(R.id.btnRight, getString(R.string.dialog_btn_right))
                .setOnButtonClick(R.id.btnLeft, {
                    // Declining stores false, so the dialog will be offered again on the next
                    // login.
                    MemberPrefs.putBoolean2("is_opened_face_id_login", false)
                    //選擇進入直接登入
                    navigateToLogin()
                }, true)
                .setOnButtonClick(R.id.btnRight, {
                    startFaceIdAuth()
                }, true)
                .showCenteredDialog()
        } else {
            MemberPrefs.putBoolean2("is_opened_face_id_login", false)
            //跳登入
            navigateToLogin()
        }
    }

    private fun startFaceIdLogin() {
        // Login mode (1); when biometrics are unavailable this does nothing and nothing is shown.
        if (BiometricHelper.isBiometricAvailable(context)) {
            authType = 1
            //啟動Face ID
            BiometricHelper.authenticateLogin(context as FragmentActivity, authenticationCallback)
        }
    }

    private fun showLoginFailedDialog(feedback: String) {
        // The first action retries the login in the same way as the failure dialog in handleUrl;
        // the second opens an email draft to the address held in R.string.email_address.
        val buttonStyle = DialogHelper.DialogBuilder(context)
            .showWhiteTitledDialog(
                "",
                feedback,
                {
                    clearCookies()
                    viewModel.fetchWebLoginUrl()
                },
                {
                    val email = getString(R.string.email_address)
                    SystemUtils.sendEmail(context, "", "", email, arrayOf())
                }
            )
        // Assumes showWhiteTitledDialog inflated the white titled layout; any other binding makes
        // the cast throw.
        val dialogBinding = buttonStyle.ensureBinding() as ViewDialogWithTitleWhiteBinding
        dialogBinding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        dialogBinding.btnLeft.text = getString(R.string.login_failed_dialog_btn_cancel)
        dialogBinding.btnRight.text = getString(R.string.login_failed_dialog_btn_ok)
        // Both buttons use the same colour, overriding whatever the layout sets.
        dialogBinding.btnLeft.setTextColorRes(R.color.btn_yellow_end)
        dialogBinding.btnRight.setTextColorRes(R.color.btn_yellow_end)
    }
}
