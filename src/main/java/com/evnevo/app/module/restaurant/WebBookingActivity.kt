/*
 * Shows the online booking page for one branch in a WebView. onPreSetup reads the "branchID" extra
 * into the view model, whose setter requests the booking URL. onPostCreate then observes that URL
 * and loads each value it emits. Leaving through the back button or a back press posts
 * RefreshHomeBookingListEvent on the default EventBus. The close button finishes the activity
 * without posting that event. The activity hides its own app bar and uses the layout's close
 * button instead.
 */
package com.evnevo.app.module.restaurant

import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import app.event.RefreshHomeBookingListEvent
import app.ext.view.lastClickTime
import app.ext.view.observeActivity
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.WebBookingBinding
import org.greenrobot.eventbus.EventBus

/**
 * 开始网页点餐
 */
class WebBookingActivity : AppBaseActivity<WebBookingBinding>() {
    /**
     * Scoped to this activity, so the booking URL survives configuration changes.
     */
    private val viewModel: RestaurantDetailViewModel by viewModels()

    override fun createAppBarData(): AppBarData? {
        return AppBarData(R.drawable.ic_back_white, getString(R.string.restaurant_detail_online_booking))
    }

    override fun onPreSetup() {
        super.onPreSetup()
        val extras = intent?.extras
        // The !! throws when the intent has no extras; a missing key gives "", which sends no
        // request.
        viewModel.branchId = extras!!.getString("branchID", "")
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    /**
     * initViews may only run on API 23 (M) or newer.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        binding.btnClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // lastClickTime is shared through app.ext.view. For example, with the last click at
            // 1000 and a tap at 1300, elapsed is 300 and the tap is ignored.
            val elapsed: Long = currentTime - lastClickTime

            if (elapsed > 500) {
                lastClickTime = currentTime
                finish()
            }
        }

        // 100 keeps the page text at its own size, whatever the system font scale.
        binding.webView.settings.textZoom = 100
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        // Together with overview mode, this zooms out so a wide page fits the screen width.
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        // Lets the page's scripts use localStorage and sessionStorage.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = ChromeClient()
        binding.webView.webViewClient = ViewClient()
        // true also clears disk-cached files, so each opening fetches the page again.
        binding.webView.clearCache(true)
    }

    override fun onPostCreate() {
        super.onPostCreate()

        // Each URL the view model emits is loaded into the same WebView.
        observeActivity(this, viewModel.bookingUrl) {
            binding.webView.loadUrl(it)
        }
    }

    override fun onBackClicked() {
        super.onBackClicked()
        // Posted after super, so the event fires whatever the base class does.
        EventBus.getDefault().post(RefreshHomeBookingListEvent())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(RefreshHomeBookingListEvent())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_booking
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    /**
     * onReceivedTitle is empty, so page titles are ignored, and progress keeps the default
     * behaviour.
     */
    class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
        }
    }

    /**
     * shouldInterceptRequest returns null, so the WebView loads every resource itself.
     */
    class ViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return null
        }
    }
}
