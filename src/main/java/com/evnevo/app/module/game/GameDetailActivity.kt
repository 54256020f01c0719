/*
 * Shows one game's details and runs its play flow. The game id from the intent goes into
 * GameViewModel, which is loaded in initViews and refreshed on each resume, and
 * selectedGameLiveData drives the bound header, HTML description and play button. A debounced play
 * tap loads the selected game and opens GamePlayActivity with the returned url. Its result string
 * comes back through onActivityResult into messageLiveData, whose observer parses it and shows a
 * prize dialog. Errors from errorEvent appear in a confirm dialog, and both events are reset to
 * null once handled.
 */
package com.evnevo.app.module.game

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.ext.view.getLastClickTime
import app.ext.view.getScreenWidth
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.GameDetailBinding
import com.evnevo.app.databinding.ViewDialogGameResultBinding
import com.evnevo.app.model.GameInfo
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.record.RecordActivity
import com.evnevo.app.utils.DeepLinkRouter
import com.evnevo.app.utils.DialogHelper

class GameDetailActivity : AppBaseActivity<GameDetailBinding>() {

    private val gameViewModel: GameViewModel by viewModels()

    override fun onPreSetup() {
        // A missing extra, or a null intent or extras, yields 0L, which is passed on as the game
        // id unchanged.
        val gameId = intent?.extras?.getLong("id", 0L) ?: 0L
        gameViewModel.gameIdLiveData.setValue(gameId)
    }

    override fun getViewModel(): LoadingViewModel = gameViewModel

    override fun initViews() {
        setBarFitSystemWindows(true)
        setDarkStatusBarFont(false)

        val width = getScreenWidth()
        val layoutParams = binding.gameIcon.layoutParams
        // The icon height scales with screen width. On a 1080 px wide screen, 1080 × 0.74666667 =
        // 806.4, which is truncated to 806 px.
        layoutParams.height = (width * 0.74666667F).toInt()
        binding.gameIcon.layoutParams = layoutParams

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError,
            ) {
                // 证书校验失败时取消加载
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                DeepLinkRouter.openUrl(this@GameDetailActivity, url)
                return true
            }
        }

        binding.btnGame.setOnClickListener {
            // With the 500 ms window, a tap at 10,300 ms after one at 10,000 ms is dropped (300 ≤
            // 500) and does not update the stored time. A tap at 10,600 ms passes.
            val currentClickTime = System.currentTimeMillis()
            // 跳过快速点击
            if (currentClickTime - getLastClickTime() > 500L) {
                setLastClickTime(currentClickTime)

                val info = gameViewModel.selectedGameLiveData.getValue()

                // Uses the currently selected game, falling back to id 0. The callback's string
                // becomes the url extra, and request code 1 is the value that onActivityResult
                // checks.
                gameViewModel.loadGameDetail(info?.id ?: 0L) {
                    startActivityForResult(Intent(this@GameDetailActivity, GamePlayActivity::class.java)
                        .putExtra("info", info)
                        .putExtra("url", it), 1)
                }

            }
        }

        // Initial load for the id stored in onPreSetup, so that hook must run before initViews.
        // The empty callback means no play screen is opened here.
        gameViewModel.loadGameDetail(gameViewModel.gameIdLiveData.getValue() ?: 0L) {}
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Each emission of the selected game rebinds the header, the description and the play
        // button's enabled state.
        observeActivity(this, gameViewModel.selectedGameLiveData) { info ->
            bindGameInfo(info)
        }

        observeActivity(this, gameViewModel.errorEvent) {
            showPairMessage(it)
        }

        observeActivity(this, gameViewModel.messageLiveData) { message ->
            showGamePlayResult(message)
        }
    }

    override fun createAppBarData(): AppBarData = AppBarData(R.drawable.ic_back_white, "刮刮樂遊戲")

    private fun bindGameInfo(info: GameInfo) {
        binding.gameInfo = info
        binding.webView.loadHtmlContent(info.content, null, "")
        // Play is possible only while the play count (gameNum) is above 0.
        binding.btnGame.isEnabled = info.gameNum > 0
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the play screen and from a prize
        // dialog's target screen.
        gameViewModel.loadGameInfo()
    }

    private fun showPairMessage(message: Pair<String, String>?) {
        message?.apply {
            // Resetting the event to null keeps the same error from being shown again when
            // LiveData redelivers its last value. The null delivery itself is skipped by the
            // ?.apply.
            gameViewModel.errorEvent.postValue(null)
            createConfirmDialog(second) {}
        }

    }

    private fun showGamePlayResult(message: String?) {
        Log.i("taylor", "gamePlayResult: $message")
        message?.apply {
            gameViewModel.messageLiveData.postValue(null)
            // The result is a JSON object with string values. For example,
            // {"type":"1","value":"50"} gives type 1 and value 50, and the subtitle reads 恭喜獲得點數
            // 50 點.
            val params: HashMap<String, String>? =
                Gson().fromJson(this, object : TypeToken<HashMap<String, String>>() {}.type)

            var type = 0
            var value = 0
            try {
                // A non-numeric field throws inside toInt. If type parses but value fails, type
                // keeps its parsed number and value stays 0.
                type = params?.get("type")?.toInt() ?: 0
                value = params?.get("value")?.toInt() ?: 0
            } catch (ex: Exception) {
                // 解析失败时保持默认值 0
            }

            // Only types 1 (points), 2 (coupon) and 3 (no prize) produce a dialog; any other type
            // is ignored without feedback.
            if (type == 1 || type == 2 || type == 3) {
                // Set inside the branch and read later by the top button's click handler. Type 3
                // leaves it null, so that button opens nothing.
                var intent: Intent? = null
                DialogHelper.DialogBuilder(getContext()).inflateView(R.layout.view_dialog_game_result)
                    .apply {
                        val binding = ensureBinding() as ViewDialogGameResultBinding
                        when (type) {
                            1 -> {
                                binding.tvSubtitle.text = "恭喜獲得點數 $value 點"
                                binding.tvMessage.text = "已將點數匯入帳號"
                                binding.btnConfirm.text = "點數紀錄"
                                binding.ivIcon.setImageResource(R.drawable.ic_game_point)

                                val bundle = Bundle()
                                bundle.putInt("record_type", 1)
                                intent = Intent(context, RecordActivity::class.java).putExtras(bundle)
                            }
                            2 -> {
                                binding.tvSubtitle.text = "恭喜獲得優惠券"
                                binding.tvMessage.text = "已將優惠券匯入帳號"
                                binding.btnConfirm.text = "我的優惠券"
                                binding.ivIcon.setImageResource(R.drawable.ic_game_coupon)
                                intent =
                                    Intent(context, MineCouponListPagerActivity::class.java)
                            }
                            3 -> {
                                binding.tvSubtitle.text = "很遺憾，您這次沒有中獎"
                                binding.tvMessage.text = "下次再試試看"
                                binding.btnConfirm.text = "確定"
                                binding.ivClose.makeGone()
                                binding.ivIcon.makeGone()
                                binding.btnDown.makeGone()
                            }
                        }
                        binding.btnDown.text = "完成"
                    }.setCancelable(false).setOnButtonClick(R.id.btnTop, {
                        intent?.let {
                            startActivity(it)
                        }
                    }).setOnButtonClick(R.id.btnDown, {

                    }).setOnButtonClick(R.id.ivClose, {

                    }).showCenteredDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 is handled. Its result string is pushed into
        // messageLiveData, whose observer shows the prize dialog.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                data?.let {
                    val result = it.getStringExtra("result")
                    gameViewModel.messageLiveData.postValue(result)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_game_detail

    override fun isUseImmersionBar(): Boolean = true
}
