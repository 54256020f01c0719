/*
 * Runs a card-binding web page inside a WebView and closes itself when the page reports success.
 * onPostSetup calls viewModel.loadData(), and onPostCreate observes viewModel.errorMessage,
 * loading each emitted value as the page URL. The page calls back through the JavaScript bridge
 * "payment_callback". When postMessage receives a status of "sucess", the activity posts a
 * RefreshCardListEvent so card lists reload, and then finishes on the UI thread.
 */
package com.evnevo.app.module.payment

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.ActivityBindCardBinding
import com.evnevo.app.utils.Logger
import app.event.RefreshCardListEvent
import app.ext.view.getLastClickTime
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class BindCardActivity :
    AppBaseActivity<ActivityBindCardBinding>() {
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Set to true only when postMessage sees a successful status.
     */
    var bindSuccess = false
    override fun createAppBarData(): AppBarData? {
        return AppBarData(
            imgLeft = R.drawable.ic_back_white,
            title = getString(R.string.payment_bind_card_title),
        )
    }

    /**
     * The app bar is hidden, so the layout's own btnClose is how the user leaves the screen.
     */
    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_card
    }

    override fun onPreSetup() {
        super.onPreSetup()

    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }


    override fun onPostSetup() {
        super.onPostSetup()
        viewModel.loadData()
    }

    @SuppressLint("JavascriptInterface")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {


        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)
        binding.btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignores taps within 500 ms of the last recorded click, e.g. taps at 1000 and
                // 1300 ms close only once.
                if (currentTimeMillis - getLastClickTime() > 500) {
                    setLastClickTime(currentTimeMillis)
                    finish()
                }
            }
        })

        // A text zoom of 100 keeps page text at its own size whatever the system font scale is.
        binding.webView.settings?.textZoom = 100
        binding.webView.settings?.allowContentAccess = true
        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings?.setSupportZoom(true)
        binding.webView.settings?.setBuiltInZoomControls(true)
        binding.webView.settings?.setDisplayZoomControls(false)
        // Together with loadWithOverviewMode, this lays the page out at a wide viewport and zooms
        // out to fit the screen width.
        binding.webView.settings?.useWideViewPort = true
        binding.webView.settings?.loadWithOverviewMode = true
        binding.webView.settings?.domStorageEnabled = true
        // Exposes this activity's @JavascriptInterface methods to page scripts as
        // window.payment_callback.
        binding.webView.addJavascriptInterface(this, "payment_callback")
        binding.webView.webChromeClient = BindCardWebChromeClient()
        binding.webView.webViewClient = BindCardWebViewClient()

        // Passing true also clears disk-cached resources, so the page is fetched fresh.
        binding.webView.clearCache(true)

    }

    override fun onPostCreate() {
        super.onPostCreate()


        observeActivity(viewModel.errorMessage) {
            // Each value is treated as the URL of the binding page.
            binding.webView.loadUrl(it)
        }

    }

    // Called by the page's script through the "payment_callback" bridge
    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(result: String) {
        Logger.debug("postMessage：result:$result")
        if (!TextUtils.isEmpty(result)) {
            // Input that is not JSON throws JSONException, as the @Throws annotation declares.
            val resultObject = JSONObject(result)
            if (resultObject.has("status")) {
                val status = resultObject["status"]
                // Only the exact string "sucess" counts. For example, {"status":"fail"} or a
                // missing status leaves the activity open.
                if (status == "sucess") {
                    // Bridge methods run on a WebView background thread, so the event post and
                    // finish() are moved to the main thread.
                    runOnUiThread {
                        bindSuccess=true
                        EventBus.getDefault().post(RefreshCardListEvent())
                        AppState.isForeground = true
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Ignores the page title, so the page cannot change the screen's title.
     */
    internal class BindCardWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
        }
    }

    /**
     * With this client installed, links open inside this WebView instead of an external browser.
     * Returning null from shouldInterceptRequest lets each request load normally.
     */
    class BindCardWebViewClient : WebViewClient() {


        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {


            return null
        }

    }
}
