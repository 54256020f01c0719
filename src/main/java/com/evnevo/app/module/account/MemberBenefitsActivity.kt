/*
 * Shows HTML content from AccountViewModel in a WebView, with a close button and no app bar.
 * onPreSetup asks the view model to load the member name, and initViews sets up the status bar,
 * the close button and the WebView client. onPostCreate then passes each memberName value to the
 * WebView for display. Links tapped in the page open through DeepLinkRouter instead of inside the
 * WebView.
 */
package com.evnevo.app.module.account

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.PrivacyBinding
import com.evnevo.app.utils.DeepLinkRouter
import app.ext.view.getLastClickTime
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime

class MemberBenefitsActivity : AppBaseActivity<PrivacyBinding>() {

    private val viewModel by viewModels<AccountViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_privacy

    override fun shouldShowAppBar(): Boolean = false

    override fun createAppBarData(): AppBarData = AppBarData(
            imgLeft = R.drawable.ic_back_white,
            title = "會員權益"
    )

    override fun onPreSetup() {
        super.onPreSetup()
        // The load starts here, before initViews and onPostCreate, so the request is already
        // running when the observer on memberName is attached.
        viewModel.loadMemberName()
    }


    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        binding.btnClose.setOnClickListener {
            val clickTime = System.currentTimeMillis()
            // Debounces the close button: a tap counts only if more than 500 ms have passed since
            // the stored click time. With a last click at 1000, a tap at 1400 gives 400 and is
            // ignored; a tap at 1600 gives 600, stores 1600 and finishes.
            if (clickTime - getLastClickTime() > 500) {
                setLastClickTime(clickTime)
                finish()
            }
        }

        binding.webView
                .setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                    }

                    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                        // Any certificate error cancels the load, so a page with an invalid
                        // certificate is never shown.
                        handler.cancel()
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // Returning true stops the WebView from navigating, so every link leaves
                        // this screen through the router.
                        DeepLinkRouter.openUrl(this@MemberBenefitsActivity, url)
                        return true
                    }
                })
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Each emitted value is passed to loadHtmlWithBackground as the WebView's content.
        observeActivity(viewModel.memberName) {
            binding.webView.loadHtmlWithBackground(it, null, "")
        }
    }

}
