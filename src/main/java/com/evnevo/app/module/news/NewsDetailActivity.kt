/*
 * Shows one news item in a WebView with its own close button. onPreSetup copies the intent's id
 * and name into NewsDetailViewModel, initViews sets up the status bar, WebView and title handling,
 * and onPostCreate loads the URL that newsContent holds. The subtitle shows the passed name, or
 * else the page title.
 */
package com.evnevo.app.module.news

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import app.ext.view.getLastClickTime
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.NewsDetailBinding

class NewsDetailActivity : AppBaseActivity<NewsDetailBinding>() {

    private val viewModel by viewModels<NewsDetailViewModel>()

    override fun createAppBarData(): AppBarData? = AppBarData(R.drawable.ic_back_white, "")

    override fun onPreSetup() {
        super.onPreSetup()
        // Runs before initViews reads newsName; the extras must exist because the !! throws
        // without them, while a missing id becomes -1 and a missing name an empty string.
        viewModel.newsId = intent?.extras!!.getLong("id", -1)
        viewModel.newsName = intent?.extras!!.getString("name", "")
    }

    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun getLayoutId(): Int = R.layout.activity_news_detail

    override fun shouldShowAppBar(): Boolean = false

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)
        binding.btnClose.setOnClickListener {
            // Ignore clicks that follow the previous one within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The check is strictly greater, so a tap exactly 500 ms after the last one is still
            // ignored.
            if (currentTimeMillis - getLastClickTime() > 500) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        // An empty name writes an empty subtitle here, which onReceivedTitle may later replace.
        showTitle(viewModel.newsName)
        binding.webView.apply {
            settings.run {
                textZoom = 100
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                allowContentAccess = true
                javaScriptEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    val webBackForwardList = view!!.copyBackForwardList()
                    val item = webBackForwardList.currentItem
                    // The page title replaces the subtitle only when no name came with the intent,
                    // and never for the two listed titles.
                    if (item != null && item.title != "Untitled Page" && item.title != "PARes" &&
                        viewModel.newsName.isNullOrEmpty()
                    ) {
                        showTitle(item.title)
                    }
                }
            }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        observeActivity(viewModel.newsContent) {
            // The observed value goes to loadUrl, so newsContent must hold a URL rather than raw
            // HTML.
            binding.webView.loadUrl(it)
        }
    }

    private fun showTitle(name: String) {
        // Nothing happens when appBarBinding is null; otherwise the text changes one second after
        // the call, so the latest call's text wins.
        appBarBinding?.also { appBarBinding ->
            appBarBinding.subtitleText.postDelayed({ appBarBinding.subtitleText.text = name }, 1000)
        }
    }

}
