/*
 * Shows a document in a WebView through a hosted viewer, using the "url" intent extra. The "title"
 * intent extra is written to the app bar's subtitle one second after setup. There is no view
 * model, so all state comes from the intent. The close button finishes the activity, with the same
 * 500 ms debounce as other screens.
 */
package com.evnevo.app.module.restaurant

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import app.ext.view.lastClickTime
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityWebFoodsCategoryBinding

class WebFoodsCategoryActivity : AppBaseActivity<ActivityWebFoodsCategoryBinding>() {
    /**
     * Empty until onPreSetup reads the extra; initViews uses it, so onPreSetup must run first.
     */
    var url = ""

    override fun createAppBarData(): AppBarData? {
        return AppBarData(R.drawable.ic_back_white)
    }

    override fun onPreSetup() {
        super.onPreSetup()

        val extras = intent?.extras
        // The !! throws when the intent has no extras; a missing key leaves url empty.
        url = extras!!.getString("url", "")

        val title = intent?.extras!!.getString("title", "")
        showTitleDelayed(title)
    }

    override fun getViewModel(): LoadingViewModel? {
        return null
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_foods_category
    }

    //显示延时
    private fun showTitleDelayed(title: String) {
        val appbar = appBarBinding
        // If appBarBinding is null, nothing is scheduled; otherwise the subtitle is set after 1000
        // ms.
        appbar?.subtitleText?.postDelayed({ appbar.subtitleText.text = title }, 1000)
    }

    /**
     * initViews may only run on API 23 (M) or newer.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        binding.btnClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // With the last click at 2000 and a tap at 2600, elapsed is 600, which is more than
            // 500, so the activity closes.
            val elapsed: Long = currentTime - lastClickTime

            if (elapsed > 500) {
                lastClickTime = currentTime
                finish()
            }
        }

        binding.webView.settings.textZoom = 100
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false

        // The extra is added as the viewer's url query value as it is; an empty extra still opens
        // the viewer, with an empty value.
        binding.webView.loadUrl("https://docs.google.com/viewer?embedded=true&url=${url}")
    }
}
