/*
 * Runs a game page in a WebView loaded from the "url" extra and closes when the page calls
 * jsCallOC, passing the page's string back as the "result" extra with RESULT_OK. onPreSetup reads
 * the extras before initViews loads the page. The left app-bar icon closes the screen without
 * setting a result.
 */
package com.evnevo.app.module.game

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import app.ext.view.getLastClickTime
import app.ext.view.setLastClickTime
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityGamePlayBinding
import com.evnevo.app.model.GameInfo

class GamePlayActivity : AppBaseActivity<ActivityGamePlayBinding>() {

    private val viewModel by viewModels<GameViewModel>()

    private var url: String? = null
    private var gameInfo: GameInfo? = null

    override fun createAppBarData(): AppBarData {
        return AppBarData(imgRight = R.drawable.ic_close)
    }

    override fun onPreSetup() {
        url = intent?.extras?.getString("url")
        gameInfo = intent?.extras?.getParcelable("info")
    }

    override fun getViewModel(): LoadingViewModel {
        return viewModel
    }

    override fun initViews() {
        setBarFitSystemWindows(true)

        appBarBinding?.leftIcon?.setOnClickListener {
            // ignore repeated taps within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                // The time is stored only for accepted taps, so an ignored tap does not push the
                // window further out.
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }

        binding.webView.apply {
            addBridge(this@GamePlayActivity, "android")
            // A missing "url" extra loads an empty string. (A bare url here would be the WebView's own.)
            loadUrlWithListeners(this@GamePlayActivity.url ?: "", null, null)
        }
    }

    /**
     * Methods exposed to JavaScript run on a WebView background thread, so finishing is moved to
     * the UI thread.
     */
    @JavascriptInterface
    fun jsCallOC(data: String?) {
        this.runOnUiThread { finishWithResult(data) }
    }

    private fun finishWithResult(data: String?) {
        val intent = Intent().apply {
            // data may be null, and then the extra holds null.
            putExtra("result", data)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onPostCreate() {
        super.onPostCreate()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_play
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }
}
