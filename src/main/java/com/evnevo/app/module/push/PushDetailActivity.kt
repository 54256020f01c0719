/*
 * Shows one push notification's detail. The id from the launching intent is stored in
 * PushDetailViewModel and loaded in onPreSetup. onPostCreate observes the view model: a loaded
 * PushDetail fills an auto-looping image banner and renders its HTML content in a WebView, while
 * an error message opens a confirm dialog that closes the screen. Links tapped inside the WebView
 * leave it and go through DeepLinkRouter. bannerView is assigned only in initBanner, so binding a
 * detail depends on initViews having already run.
 */
package com.evnevo.app.module.push

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ext.view.getColorCompat
import app.ext.view.observeActivity
import app.adapter.RestaurantBannerAdapter
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityPushDetailBinding
import com.evnevo.app.model.PushDetail
import com.evnevo.app.utils.DeepLinkRouter
import com.evnevo.app.utils.Logger
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator

/**
 * 推送通知详情页Activity
 */

class PushDetailActivity : AppBaseActivity<ActivityPushDetailBinding>() {

    private val viewModel by viewModels<PushDetailViewModel>()
    private lateinit var bannerView: BannerViewPager<String>

    override fun shouldShowAppBar(): Boolean = true

    override fun onPreSetup() {
        super.onPreSetup()
        // The id must be stored before loadDetail, because loadDetail reads it when it builds the
        // request. A missing "id" key yields 0, and 0 is still sent. The Int read here matches the
        // Int push id that PushListActivity puts for type 3.
        viewModel.detailId.set(intent?.extras!!.getInt("id", 0))
        viewModel.loadDetail()
    }

    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun initViews() {
        // Gives the layout's data binding variable access to the view model's observable fields.
        binding.pushModel = viewModel

        setBarFitSystemWindows(true)
        setDarkStatusBarFont(false)

        initBanner()

        binding.ivImage.setOnClickListener {
            onBackClick(it)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true after routing means the WebView never navigates by itself; every link
            // in the rendered HTML is opened through DeepLinkRouter instead.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                DeepLinkRouter.openUrl(this@PushDetailActivity, url)

                return true
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
            // Because the handler is cancelled, a page with a certificate error stops loading
            // instead of continuing.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError
            ) {
                handler.cancel() // Android默认的处理方式
            }

        }

    }

    private fun initBanner() {
        // The banner view is found through the root view, while the indicator comes from the
        // binding. Adapter, looping and indicator are configured once here; bindDetail later
        // supplies only the list of image URLs.
        bannerView = binding.root.findViewById(R.id.banner)
        val indicator: DrawableIndicator = binding.indicator
        indicator.setIndicatorGap(indicator.resources.getDimensionPixelOffset(R.dimen.size10))
        indicator.setIndicatorDrawable(R.drawable.heart_empty_small, R.drawable.heart_yellow_small)
        bannerView.setIndicatorView(binding.indicator)

        bannerView.setAutoPlay(true)
        bannerView.setIndicatorSlideMode(2)
        bannerView.setCanLoop(true)
        bannerView.setAdapter(RestaurantBannerAdapter())
        bannerView.setIndicatorSliderColor(getColorCompat(R.color.dot_empty), getColorCompat(R.color.yellow))
        bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun onBackClick(view: android.view.View) {
        finish()
    }

    override fun onPostCreate() {
        super.onPostCreate()
        observeActivity(viewModel.detailLiveData) {
            bindDetail(it)
        }
        observeActivity(viewModel.errorMessage) {
            showErrorAndExit(it)
        }

    }

    private fun bindDetail(detail: PushDetail?) {
        detail?.let {
            // Throws if initBanner has not yet assigned bannerView. An empty content string skips
            // the WebView load and leaves it blank, while the banner still gets its images.
            bannerView.create(it.detailImageUrls)

            if (it.content.isNotEmpty()) {
                Logger.debug("GGG", "it.content:${it.content}")
                binding.webView.loadHtml(it.content, null, "")
            }
        }
    }

    /**
     * This path handles every load failure: the dialog's confirm callback finishes the activity.
     */
    private fun showErrorAndExit(message: String) {
        createConfirmDialog(message) {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_push_detail

}
