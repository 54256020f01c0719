/*
 * Shows card-member benefits in a WebView. onPreSetup asks AccountViewModel for the member number,
 * and the observer set up in onPostCreate passes each emitted value to the WebView as HTML. The
 * WebView client sends every link to DeepLinkRouter and cancels loads that hit SSL errors. A close
 * button ends the activity.
 */
package com.evnevo.app.module.account

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.ext.view.lastClickTime
import app.ext.view.observeActivity
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.PrivacyBinding
import com.evnevo.app.utils.DeepLinkRouter

class CardBenefitsActivity : AppBaseActivity<PrivacyBinding>() {
    private val viewModelDelegate by viewModels<AccountViewModel>()
    /**
     * Getter alias, so that getViewModel and the rest of the class share the one lazily created
     * viewModels instance.
     */
    private val cardBenefitsViewModel: AccountViewModel
        get() = viewModelDelegate

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun createAppBarData(): AppBarData? {
        return AppBarData(
            imgLeft = R.drawable.ic_back_white,
            title = "卡友權益",
        )
    }

    override fun onPreSetup() {
        super.onPreSetup()
        // Only starts the fetch; the HTML is rendered later through the memberNumber
        // observer in onPostCreate.
        cardBenefitsViewModel.loadMemberNumber()
    }

    override fun getViewModel(): LoadingViewModel? {
        return cardBenefitsViewModel
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)

        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        // 設置 關閉事件
        binding.btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()

                // Ignore repeated clicks within 500 ms
                if (now - lastClickTime > 500) {
                    // The time is stored only when a click is accepted. For example, after an
                    // accepted tap at 1000 ms, a tap at 1300 is ignored and a tap at 1501 finishes
                    // the activity.
                    lastClickTime = now
                    finish()
                }
            }
        })
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                DeepLinkRouter.openUrl(this@CardBenefitsActivity, url)
                // Returning true keeps the WebView from loading the URL itself, so the page never
                // navigates in place.
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any certificate error stops the load instead of letting it go on.
                handler.cancel()
            }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()

        // Every value emitted by memberNumber, including later ones, calls the HTML load again.
        observeActivity(cardBenefitsViewModel.memberNumber) {
            binding.webView.loadHtmlWithBackground(it, null, "")
        }
    }
}
