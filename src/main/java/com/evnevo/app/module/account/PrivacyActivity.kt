/*
 * Shows HTML content from AccountViewModel in a WebView, with a close button and no app bar.
 * onPreSetup starts loading the recommend code, initViews sets up the status bar, the debounced
 * close button and a WebView client, and onPostCreate passes every recommendCode value to the
 * WebView. Tapped links go through DeepLinkRouter, not WebView navigation.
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

class PrivacyActivity : AppBaseActivity<PrivacyBinding>() {

    private val viewModel by viewModels<AccountViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_privacy

    override fun shouldShowAppBar(): Boolean = false

    override fun createAppBarData(): AppBarData = AppBarData(
        imgLeft = R.drawable.ic_back_white,
        title = getString(R.string.account_privacy)
    )

    override fun onPreSetup() {
        super.onPreSetup()
        // The request starts before the views exist. The observer on recommendCode is attached
        // later, in onPostCreate.
        viewModel.loadRecommendCode()
    }


    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        binding.btnClose.setOnClickListener {
            val clickTime = System.currentTimeMillis()
            // A tap closes the screen only when more than 500 ms separate it from the stored click
            // time. A tap at 2300 after one at 2000 (300 ms) is dropped; a tap at 2600 (600 ms)
            // stores 2600 and finishes.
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
                    // The load is cancelled on every SSL error, so content is never shown over a
                    // failed certificate check.
                    handler.cancel()
                }

                // Each link is handed to DeepLinkRouter.openUrl, and returning true keeps the
                // WebView on the current content.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    DeepLinkRouter.openUrl(this@PrivacyActivity, url)
                    return true
                }
            })
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Every recommendCode emission is loaded into the WebView with loadHtmlWithBackground.
        observeActivity(viewModel.recommendCode) {
            binding.webView.loadHtmlWithBackground(it, null, "")
        }
    }

}
