/*
 * Shows one booking's detail page in a WebView. onPreSetup copies the intent's "id" and "name"
 * extras into the view model, and assigning id starts the request for the page URL. onPostCreate
 * then observes the view model's url LiveData and loads each value it emits into the WebView. The
 * chrome client takes over the page's JavaScript dialogs: alerts and prompts are logged and
 * answered at once, while confirms become a native cancel/OK dialog whose buttons settle the
 * page's pending result.
 */
package com.evnevo.app.module.booking

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.ext.view.lastClickTime
import app.ext.view.observeActivity
import app.ext.view.setTextColorRes
import app.ext.view.show
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityBookingDetailBinding
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.Logger

class BookingDetailActivity: AppBaseActivity<ActivityBookingDetailBinding>() {

    private val viewModel by viewModels<BookingDetailViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_booking_detail
    }

    override fun createAppBarData(): AppBarData? {
        return AppBarData(R.drawable.ic_back_white, getString(R.string.home_seat_booking_detail_title))
    }

    override fun onPreSetup() {
        super.onPreSetup()
        // The id setter calls loadDetail, so this assignment alone starts the URL request; a
        // missing extra yields the "" default, which is still assigned and still requested.
        viewModel.id = intent?.extras!!.getString("id", "")
        viewModel.name = intent?.extras!!.getString("name", "")
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        binding.btnClose.setOnClickListener {
            // ignore taps within 500 ms of the previous one
            val currentTime = System.currentTimeMillis()
            // The gap is measured from the last accepted tap, e.g. taps at 1000, 1300 and 1600 ms:
            // 300 is not over 500 so the second is dropped, 600 is so the third closes the page.
            if (currentTime - lastClickTime > 500) {
                lastClickTime = currentTime
                finish()
            }
        }
        binding.webView.webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Returning true claims the alert, so WebView shows no dialog of its own; the message
            // is only logged and the alert is answered at once.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                Logger.debug("GGG","onJsAlert:message:${message}")
                result?.confirm()
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                Logger.debug("GGG","onJsConfirm:message:${message}")
                // The first lambda answers cancel and the second confirm; the page's confirm()
                // call waits until one of them runs.
                val dialog = DialogHelper.DialogBuilder(context).showCancelOkDialog(message!!, {
                    result?.cancel()
                }, {
                    result?.confirm()
                })
                // The cancel and OK buttons and the divider are looked up by id in the dialog's
                // own view and restyled after it is built.
                val btnLeft = dialog.view.findViewById<TextView>(R.id.btnLeft)
                // showCancelOkDialog hides the cancel button; a confirm must be answerable both ways.
                btnLeft.show()
                dialog.view.findViewById<View>(R.id.divider).show()
                btnLeft.setTextColorRes(R.color.blue)
                val btnRight = dialog.view.findViewById<TextView>(R.id.btnRight)
                btnRight.setTextColorRes(R.color.blue)
                // Returning true tells WebView the confirm is handled here, so it draws no dialog
                // of its own.
                return true
            }

            // Claimed by returning true, logged and answered with no input.
            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                Logger.debug("GGG","onJsPrompt:message:${message}")
                // Cancelling makes the page's prompt() call return null.
                result?.cancel()
                return true
            }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Each URL the view model publishes is loaded into the WebView, so a new value replaces
        // the page being shown.
        observeActivity(viewModel.url) {
            loadUrl(it)
        }
    }

    override fun shouldShowAppBar(): Boolean {
        return false;
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }
}
