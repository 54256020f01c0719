/*
 * Shows one coupon's detail card and keeps it in step with MineCouponDetailViewModel. The coupon
 * id comes from the launching intent; onPostCreate then observes the coupon, signal and loading
 * live data and redraws the card each time. Active coupons get a QR code, an optional barcode and
 * a five-minute countdown whose end asks the view model for a fresh code, while used and expired
 * coupons are greyed out. Window brightness is raised to full while the screen is visible and set
 * back on stop. SignalRService is started in initViews and stopped in onDestroy.
 */
package com.evnevo.app.module.coupon

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.os.StrictMode
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.MyCouponDetailBinding
import com.evnevo.app.databinding.DialogResultBinding as ViewDialogResultBinding
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import com.evnevo.app.model.CouponModel
import com.evnevo.app.model.enumbean.CouponState
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.MemberPrefs
import com.evnevo.app.utils.QrCodeUtils
import com.evnevo.app.utils.RxTimer
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import app.binding.ImageLoader.loadImage
import app.event.RefreshMineCouponListEvent
import app.ext.view.dpToPxInt
import app.ext.view.getAppString
import app.ext.view.lastClickTime
import app.ext.view.makeGone
import app.ext.view.makeInvisible
import app.ext.view.observeActivity
import app.ext.view.setTextColorRes
import app.ext.view.show
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class MineCouponDetailActivity : AppBaseActivity<MyCouponDetailBinding>() {
    private val couponViewModel: MineCouponDetailViewModel by viewModels()
    /**
     * Only one countdown exists at a time: startCountdown cancels the previous timer before
     * replacing it, and onDestroy cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned only in initHubConnection; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hubConnection: HubConnection

    // Window brightness before this screen raised it, restored in onStop
    var screenBrightness: Float? = null

    override fun onPreSetup() {
        super.onPreSetup()
        // getStringExtra returns null when the extra is missing, and Kotlin's toString on null
        // yields the text "null", so couponId is never null.
        couponViewModel.couponId = intent.getStringExtra("code").toString()
    }

    override fun getViewModel(): LoadingViewModel? {
        return couponViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_coupon_detail
    }

    override fun shouldShowAppBar(): Boolean {
        return true
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun initViews() {
        startService(Intent(this, SignalRService::class.java))
        // Every listener below extends QrCodeClickListener, so each of these clicks goes through
        // the 500 ms debounce.
        binding.btnClose.setOnClickListener(
            object : QrCodeClickListener() {
                override fun onDebouncedClick(v: View) {
                    finish()
                }
            }
        )
        binding.btnShowMore.setOnClickListener(
            object : QrCodeClickListener() {
                override fun onDebouncedClick(v: View) {
                    if (binding.tvUsePlaceMore.visibility == View.VISIBLE) {
                        binding.tvUsePlaceMore.makeGone()
                        binding.btnShowMore.setImageResource(R.drawable.ic_arrow_down_yellow)
                    } else {
                        binding.tvUsePlaceMore.show()
                        binding.btnShowMore.setImageResource(R.drawable.ic_arrow_up_yellow)
                    }
                    // Resizing happens in two delayed steps: after 20 ms LayoutAdjustRunnable
                    // calls scheduleAdjustLayout, which posts adjustCouponHeight another 20 ms
                    // later, so the toggled text is laid out before its height is measured.
                    binding.btnShowMore.postDelayed(LayoutAdjustRunnable(this@MineCouponDetailActivity), 20)
                }
            }
        )
        binding.ibRefresh.setOnClickListener(
            object : QrCodeClickListener() {
                override fun onDebouncedClick(v: View) {
                    couponViewModel.loadSignalValue()
                }
            }
        )
        binding.ivBarCode.setOnClickListener(
            object : QrCodeClickListener() {
                override fun onDebouncedClick(v: View) {
                    // A barcode tap asks the view model to send a test SignalR message; it does
                    // not navigate anywhere.
                    couponViewModel.testSendSignalRMessage()
                }
            }
        )
        // Uses the base listener, whose onDebouncedClick is empty, so a tap here only updates
        // lastClickTime.
        binding.ivQRCode.setOnClickListener(QrCodeClickListener())
        binding.btnGive.setOnClickListener(
            object : QrCodeClickListener() {
                override fun onDebouncedClick(v: View) {
                    // Passes whatever coupon is currently in the live data, which is null if none
                    // has loaded yet, and finish then removes this screen from the back stack.
                    startActivity(
                        Intent(context, CouponGiveActivity::class.java).putExtra("coupon", couponViewModel.couponModelLiveData.value)
                    )
                    finish()
                }
            }
        )
    }

    fun scheduleAdjustLayout() {
        binding.llDetail.postDelayed(
            { adjustCouponHeight() },
            20
        )
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Coupon updates redraw the card, signal updates redraw only the QR code, and a true
        // loading value reloads the coupon.
        observeActivity(couponViewModel.couponModelLiveData) { onCouponLoaded(it) }
        observeActivity(couponViewModel.signalLiveData) { onBarcodeReceived(it) }
        observeActivity(couponViewModel.loadingLiveData) { onRefreshSignal(it) }
    }

    private fun startCountdown(seconds: Int) {
        countDownTimer?.cancel()
        // The 990 ms interval pairs with the +15 ms rounding in onTick. For a 300 s run, the first
        // tick sees about 300000 ms, and (300000+15)/1000 = 300 gives "05:00". About 990 ms later
        // 299010 becomes 299, shown as "04:59".
        countDownTimer = object : CountDownTimer((seconds * 1000L), 990) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = ((millisUntilFinished + 15) / 1000).toInt()
                val minutes = totalSeconds / 60
                val secs = totalSeconds % 60
                // The leading "0" is fixed, which gives two digits only while minutes is below 10.
                // The five-minute runs started by renderCodes stay within that.
                val formattedTime = "0${minutes}:${if (secs < 10) "0$secs" else secs}"
                binding.tvPoints.text = String.format(getString(R.string.mine_coupon_detail_refresh_code), formattedTime)
            }

            override fun onFinish() {
                // Requesting a new signal value closes the loop: the signal observer calls
                // renderCodes, which starts the next countdown.
                couponViewModel.loadSignalValue()
            }
        }.apply {
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // Marking the view model as loading and removing message 0 from its handler stops a queued
        // message 0 from being delivered after the screen is destroyed.
        couponViewModel.isLoading = true
        couponViewModel.handler.removeMessages(0)
        stopService(Intent(this, SignalRService::class.java))
    }

    override fun onStart() {
        super.onStart()
        // The first applyWindowBrightness call also records the window's original brightness
        // before overriding it.
        applyWindowBrightness(1f)
    }

    override fun onStop() {
        super.onStop()
        // Restores the brightness recorded on the first change, or 0.5 if none was recorded. A
        // recorded value of -1 gives control back to the system brightness setting.
        applyWindowBrightness(screenBrightness ?: 0.5f)
    }

    private fun initHubConnection() {
        // A permit-all thread policy lets hubConnection.start() do network work on the main thread
        // without StrictMode raising an error.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        hubConnection = HubConnectionBuilder.create("http://signalr.example:5215/chathub")
            .withHeader("Authorization", MemberPrefs.bearerToken)
            .withTransport(TransportEnum.LONG_POLLING)
            .build()
        // Server timeout is four minutes (240000 ms) and keep-alive pings go out every 10 s.
        hubConnection.setServerTimeout(4 * 60 * 1000L)
        hubConnection.setKeepAliveInterval(1000 * 10L)
        try {
            // A failed start is only logged, and the interval below still starts polling the
            // connection state.
            hubConnection.start()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.debug("HHH", "start Exception: ${Unit}")
        }
        // Polls the connection every 3 s and subscribes once a connection id is available
        RxTimer.startInterval(0L, 3000L, object : RxTimer.TimerListener {
            override fun onTick(tick: Long, disposable: Disposable?) {
                Logger.debug("HHH", "connectionState:${hubConnection.getConnectionState()}")
                Logger.debug("HHH", "connectionId:${hubConnection.getConnectionId()}")
                if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
                    // The empty check means the connection id is stored, and the "Scanergebnis"
                    // handler registered, only on the first connected tick.
                    if (couponViewModel.clientId.isNullOrEmpty()) {
                        couponViewModel.clientId = hubConnection.getConnectionId()
                        hubConnection.on("Scanergebnis", { message ->
                            Logger.debug("HHH", "接收到的消息: $message")
                        }, Boolean::class.java)
                    }
                }
            }
        })
    }

    /**
     * The QR code is drawn at 185 dp square in black on white, and a Code 128 barcode at 400×85 dp
     * is drawn only when code is non-null.
     */
    private fun renderCodes(code: String?, qrCode: String) {
        binding.ivQRCode.setImageBitmap(
            QrCodeUtils.createQrCodeBitmap(
                qrCode,
                dpToPxInt(185),
                dpToPxInt(185),
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE
            )
        )
        // A null code, as passed by onBarcodeReceived, leaves the barcode already shown.
        code?.let {
            binding.ivBarCode.setImageBitmap(
                QrCodeUtils.createCode128Bitmap(
                    code,
                    dpToPxInt(400),
                    dpToPxInt(85)
                )
            )
        }
        // Every render restarts the countdown at 300 s, so each new code gets a full five minutes.
        startCountdown(5 * 60)
    }

    @SuppressLint("SetTextI18n")
    private fun bindCoupon(couponModel: CouponModel) {
        binding.coupon = couponModel
        loadImage(binding.ivIcon, couponModel.image, circleCrop = false)
        binding.tvStore.text = couponModel.activeStart + "-" + couponModel.activeEnd
        // A null list leaves btnShowMore as it was, and an empty list hides it. Otherwise the
        // entries are joined with newlines, so ["A", "B"] becomes "A\nB".
        couponModel.useKD?.let {
            if (it.isEmpty()) {
                binding.btnShowMore.makeGone()
            } else if (it.isNotEmpty() && it.size > 0) {
                var textContent: String = ""
                it.forEachIndexed { index, str ->
                    textContent += if (index < it.size - 1) {
                        "$str\n"
                    } else {
                        str
                    }
                }
                binding.tvUsePlaceMore.text = textContent
                binding.btnShowMore.show()
            } else {
                binding.btnShowMore.makeGone()
            }
        }

        // Used and Expired get the same grey treatment: top section hidden, background and icon at
        // zero saturation, grey card. They differ only in their texts.
        if (couponModel.status == CouponState.Used.code) {

            binding.layoutTop.makeGone()
            AppUtils.setSaturation(binding.viewBg, 0f)
            binding.viewWaterMark.makeInvisible()
            binding.viewEmpty.makeInvisible()
            binding.clRoot.setBackgroundResource(R.drawable.ic_bg_coupon_grey)

            binding.tvDate.text = getText(R.string.mine_coupon_detail_title_used)
            binding.tvState.text = getAppString(R.string.mine_coupon_list_used)
            binding.tvSubtitle.text =
                String.format(getString(R.string.mine_coupon_detail_use_time_note), couponModel.activeEnd)
            binding.tvRule.text =  String.format(getString(R.string.coupon_name_used), couponModel.name)

            binding.tvState.show()
            AppUtils.setSaturation(binding.ivIcon, 0f)

        } else if (couponModel.status == CouponState.Expire.code) {

            binding.layoutTop.makeGone()
            AppUtils.setSaturation(binding.viewBg, 0f)
            binding.viewWaterMark.makeInvisible()
            binding.viewEmpty.makeInvisible()
            binding.clRoot.setBackgroundResource(R.drawable.ic_bg_coupon_grey)
            binding.tvDate.text = getText(R.string.mine_coupon_detail_title_expire)
            binding.tvState.text = getAppString(R.string.mine_coupon_list_expire)
            binding.tvSubtitle.text =
                String.format(getString(R.string.mine_coupon_detail_expire_time_note), couponModel.activeEnd)
            binding.tvRule.text =  String.format(getString(R.string.coupon_name_expire), couponModel.name)
            binding.tvState.show()
            AppUtils.setSaturation(binding.ivIcon, 0f)

        } else {
            // Any other status shows scannable codes and starts the refresh countdown.
            renderCodes(couponModel.code, couponModel.qrCode)
           binding.tvRule.text =  String.format(getString(R.string.coupon_name), couponModel.name)
        }
        // Runs after every bind because the texts set above change the card's height.
        scheduleAdjustLayout()
    }

    /**
     * Shows a single red right-hand button, with the left button and divider hidden.
     */
    private fun showReceiveFailedDialog() {
        val dialogBinding = DialogHelper.DialogBuilder(context)
            .showWhiteTitledDialog(
                "領取失敗!",
                "{失敗原因}",
                {},
                {})
            .ensureBinding() as ViewDialogWithTitleWhiteBinding
        dialogBinding.btnLeft.makeGone()
        dialogBinding.divider.makeGone()
        dialogBinding.btnRight.setTextColorRes(R.color.dialog_btn_red)
    }

    private fun showReceiveSuccessDialog() {
        val builder = DialogHelper.DialogBuilder(context)
            .inflateView(R.layout.view_dialog_result)
        val dialogBinding = builder.ensureBinding() as ViewDialogResultBinding
        dialogBinding.apply {
            messageText.text = "『哈根達斯冰淇淋兌換券』*1 領取成功！"
            titleText.text = "請於 2022.12.31 使用完畢"
            negativeButton.text = "查看優惠券"
            positiveButton.text = "繼續領取"
        }
        // The top button opens the failure dialog via onRetryDialogClick; the lower and close
        // buttons are given empty actions.
        builder
            .setOnButtonClick(R.id.btnTop, { onRetryDialogClick() })
            .setOnButtonClick(R.id.btnDown, { })
            .setOnButtonClick(R.id.ivClose, { })
            .showCenteredDialog()
    }

    /**
     * A named Runnable for postDelayed that holds the activity, so it can call
     * scheduleAdjustLayout.
     */
    private class LayoutAdjustRunnable(private val activity: MineCouponDetailActivity) : Runnable {
        override fun run() {
            activity.scheduleAdjustLayout()
        }
    }

    private fun applyWindowBrightness(brightness: Float) {
        val window = window
        // Records the original value only once, so the restore in onStop cannot overwrite it and
        // later start and stop cycles keep the pre-screen brightness.
        if (screenBrightness == null) {
            screenBrightness = window.attributes.screenBrightness
        }
        val params = window.attributes
        params.screenBrightness = brightness
        window.attributes = params
    }

    companion object {

        private fun MineCouponDetailActivity.onCouponLoaded(coupon: CouponModel) {
            bindCoupon(coupon)
            // Only a coupon in the Received state starts status polling in the view model, using
            // the coupon's id.
            if (coupon.status == CouponState.Received.code) {
                couponViewModel.pollCouponStatus(coupon.id)
            }
        }

        private fun MineCouponDetailActivity.onBarcodeReceived(barcode: String) {
            renderCodes(null, barcode)
        }

        private fun MineCouponDetailActivity.onRefreshSignal(status: Boolean) {
            // A true loading value posts a list-refresh event for other screens and reloads this
            // coupon.
            if (status) {
                EventBus.getDefault().post(RefreshMineCouponListEvent())
                couponViewModel.loadCoupon()
            }
        }

        private fun MineCouponDetailActivity.onRetryDialogClick() {
            showReceiveFailedDialog()
        }

        // Stretches the background to the measured height of the detail content
        private fun MineCouponDetailActivity.adjustCouponHeight() {
            val recyclerHeight = binding.llDetail.getMeasuredHeight()
            Logger.debug("GGG", "height:$recyclerHeight")
            val layoutParams = binding.viewBg.layoutParams as RelativeLayout.LayoutParams
            // Adds 60 dp to the measured content height; for example, 800 px at density 3 becomes
            // 800 + 180 = 980 px.
            binding.viewBg.layoutParams.height = recyclerHeight + dpToPxInt(60)
            // Reassigning the same params object makes the view request a new layout, so the
            // height changed above takes effect.
            binding.viewBg.layoutParams = layoutParams
        }
    }

    // Ignores clicks that come within 500 ms of the previous one
    private open class QrCodeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks at 1000 ms and 1400 ms differ by 400, so the second is dropped; a click at
            // 1600 ms is accepted and becomes the new reference time.
            if (currentTimeMillis - lastClickTime > 500) {
                lastClickTime = currentTimeMillis
                onDebouncedClick(v)
            }
        }

        /**
         * Does nothing by default; subclasses override it to act on accepted clicks.
         */
        protected open fun onDebouncedClick(v: View) {

        }
    }

}
