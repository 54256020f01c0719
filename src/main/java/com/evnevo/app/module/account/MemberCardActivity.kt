/*
 * Shows a member card screen: the member code as a QR code and a Code 128 barcode, the points
 * balance with its ticket count, an optional phone barcode, and controls for applying points,
 * choosing coupons and binding or choosing a credit card. Data comes from MemberCardViewModel's
 * LiveData (memberCard, points, selectedCard), observed in onPostCreate by handlers that redraw
 * the views. User actions call fetchPoints, registerVehicle or loadMemberCard, and the screen
 * redraws when those observers fire again. Each memberCard or points emission restarts a
 * 300-second countdown, and when it runs out points are refetched and the using-points flag is
 * cleared. Screen brightness goes to full in onStart and is restored in onStop.
 */
package com.evnevo.app.module.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import app.ext.view.*
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.ActivityMemberCardBinding
import com.evnevo.app.databinding.ViewDialogAddPhoneBarCodeBinding
import com.evnevo.app.databinding.DialogUsingPointBinding as ViewDialogUsingPointBinding
import com.evnevo.app.databinding.DialogWhiteBinding as ViewDialogWhiteBinding
import com.evnevo.app.model.CardModel
import com.evnevo.app.model.MemberCardModel
import com.evnevo.app.module.coupon.CouponChooseActivity
import com.evnevo.app.module.payment.BindCardActivity
import com.evnevo.app.module.payment.ChooseCardListActivity
import com.evnevo.app.module.payment.SetupPasswordActivity
import com.evnevo.app.utils.DialogHelper.DialogBuilder
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.QrCodeUtils
import com.evnevo.app.utils.RxTimer
import com.evnevo.app.utils.SnackbarHelper
import com.evnevo.app.utils.ValidationUtils
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import app.event.RefreshCardListEvent
import app.event.SetupTransactionPasswordSucceedEvent
import splitties.toast.toast

class MemberCardActivity : AppBaseActivity<ActivityMemberCardBinding>() {

    /**
     * Holds the single running countdown; startCountdown cancels the old one before replacing it,
     * and onDestroy cancels it and clears the reference.
     */
    private var countDownTimer: CountDownTimer? = null
    private val cardViewModel: MemberCardViewModel by viewModels()
    /**
     * Window brightness captured by the first setScreenBrightness call. Null means nothing has
     * been captured yet, and onStop restores this value.
     */
    private var originalBrightness: Float? = null

    // 頁面使用的 ViewModel
    override fun getViewModel(): MemberCardViewModel = cardViewModel

    // 頁面佈局
    override fun getLayoutId(): Int = R.layout.activity_member_card

    override fun shouldShowAppBar(): Boolean = true

    // 初始化 View 相關
    override fun initViews() {
        // 設定 ViewModel
        binding.account = cardViewModel
        // 關閉
        binding.btnClose.setOnClickListener {
            // Every click handler in this class shares one lastClickTime, so a tap within 500 ms
            // of any accepted tap is dropped. For example, taps at 1000 ms and 1300 ms run only
            // the first, even when they hit different buttons.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                finish()
            }
        }
        // 綁定電話條碼
        binding.btnAddPhoneCode.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                showAddPhoneDialog()
            }
        }
        // 刪除電話條碼
        binding.ibDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                showDeletePhoneDialog()
            }
        }
        // 重整 Point
        binding.ibRefresh.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // Both callbacks are empty, so a refresh shows up only when the points or
                // memberCard observers fire.
                cardViewModel.fetchPoints({/*不處理*/ }, { msg ->
                    // do nothing
                })
            }
        }
        // 切換使用點數
        binding.tvUsePoint.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // isUsingPoint() is the "using points" toggle. When it is on, a tap resets
                // the requested points to 0, turns the toggle off and refetches. When it is off,
                // the tap opens the input dialog.
                if (cardViewModel.isUsingPoint()) {
                    // Clearing both point and the flag before the refetch puts the card back in
                    // the state it had before the dialog set them.
                    cardViewModel.point.value = 0L // 設定點數為 0
                    cardViewModel.setUsingPoint(false) // 改為非使用點數狀態
                    cardViewModel.fetchPoints({/*不處理*/ }, { msg ->
                        // do nothing
                    })
                } else {
                    showUsePointDialog() // 使用點數彈窗
                }
            }
        }
        // 優惠券 選擇
        binding.rlChooseCoupon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                startActivity(Intent(context, CouponChooseActivity::class.java))
            }
        }
        // 綁定信用卡
        binding.btnBindCard.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // Only a value of true goes straight to binding; null or false sends the user to
                // set up a password first. SetupTransactionPasswordSucceedEvent then opens
                // BindCardActivity, because onActivityResult does not match
                // REQUEST_SETUP_PASSWORD.
                if (AppState.hasTransactionPassword.value == true) {
                    startActivity(Intent(context, BindCardActivity::class.java))
                } else {
                    startActivityForResult(Intent(context, SetupPasswordActivity::class.java), REQUEST_SETUP_PASSWORD)
                }
            }
        }
        // 選擇信用卡
        binding.layoutChooseCard.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // The current selection goes out under the key "card". The chosen card comes back
                // under "data" in onActivityResult, which writes it to selectedCard and so
                // triggers onBoundCardChanged.
                startActivityForResult(Intent(context, ChooseCardListActivity::class.java).putExtra("card", cardViewModel.selectedCard.value), REQUEST_CHOOSE_CARD)
            }
        }
        // 卡別選擇
        binding.radioGroup.setOnCheckedChangeListener { group, _ -> onCardTypeChecked(group) }
        // 調整一些位置
        scheduleLayoutAdjust()
    }

    /**
     * Observers are attached after super.onPostCreate, so the handlers below run only once
     * initViews has wired the views they touch.
     */
    override fun onPostCreate() {
        super.onPostCreate()
        // 會員卡資料異動
        observeActivity(cardViewModel.memberCard) { onMemberCardLoaded(it) }
        // 點數與票數異動
        observeActivity(cardViewModel.points) { onPointChanged(it) }
        // 選擇的信用卡異動
        observeActivity(cardViewModel.selectedCard) { onBoundCardChanged(it) }
    }

    /**
     * Redraws from a full MemberCardModel: both barcodes and tvNumber from code, the balance text,
     * the checkmark and the phone barcode area.
     */
    private fun showCardInfo(data: MemberCardModel) {
        // 會員 QRCode
        binding.imgIcon2.setImageBitmap(
            QrCodeUtils.createQrCodeBitmap(data.code, dpToPxInt(185), dpToPxInt(185), "UTF-8", "H", "1", Color.BLACK, Color.WHITE)
        )
        binding.imgIcon1.setImageBitmap(
            QrCodeUtils.createCode128Bitmap(data.code, dpToPxInt(400), dpToPxInt(85))
        )
        // The ticket count below is integer division of the balance by pointUnit. For example,
        // 2500 points with a pointUnit of 1000 gives 2, and the remainder is dropped.
        binding.tvNumber.text = data.code
        // 優惠券張數
        val needTicket = (data.point / cardViewModel.pointUnit)
        // 顯示點數
        binding.tvUsePoint.text = String.format(
            getString(R.string.account_member_card_can_use_point),
            AppUtils.formatLong(data.point),
            AppUtils.formatLong(needTicket)
        )
        // The trailing icon mirrors isUsingPoint: ic_checked when points are being applied,
        // ic_uncheck otherwise.
        if (cardViewModel.isUsingPoint()) {
            binding.tvUsePoint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getAppDrawable(R.drawable.ic_checked), null)
        } else {
            binding.tvUsePoint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getAppDrawable(R.drawable.ic_uncheck), null)
        }

        // Null and the empty string both count as having no phone barcode, which matches the
        // delete dialog clearing it with registerVehicle("").
        if (data.mobileVehicle.isNullOrEmpty()) {// 電話條碼是否為空
            // 沒有電話條碼
            binding.btnAddPhoneCode.show()
            binding.layoutPhoneCodeDelete.makeGone()
            // 隱藏電話條碼
            binding.ivPhoneCode.makeGone()
        } else {
            // 有電話條碼
            binding.btnAddPhoneCode.makeGone()
            binding.layoutPhoneCodeDelete.show()
            // 顯示電話條碼
            binding.ivPhoneCode.show()
            // 設定電話條碼
            binding.tvStatus.text = data.mobileVehicle
            // 電話條碼 Barcode
            binding.ivPhoneCode.setImageBitmap(QrCodeUtils.createCode128Bitmap(data.mobileVehicle, dpToPxInt(400), dpToPxInt(85)))
        }
    }

    /**
     * Stretches viewFooter to fill leftover height: screen height minus layoutAction's y minus
     * layoutBottom's y. For example, with a 2000 px screen, layoutAction at y 1200 and
     * layoutBottom at y 500, the footer becomes 300 px. It reads laid-out positions, so it runs
     * through scheduleLayoutAdjust's delayed post.
     */
    private fun adjustLayoutHeight() {
        val layoutBottom = binding.layoutBottom
        val layoutActionY = binding.layoutAction.y.toInt()
        val viewBottomY = layoutBottom.y.toInt()
        val screenHeight = getScreenHeight()
        val params = binding.viewFooter.layoutParams as RelativeLayout.LayoutParams
        // 計算剩餘空間
        val spaceAfterViewFooter = screenHeight - layoutActionY - viewBottomY
        // 只在剩餘空間有效時調整 viewFooter 的高度
        if (spaceAfterViewFooter > 0) {
            // A zero or negative result leaves the footer's current height unchanged.
            params.height = spaceAfterViewFooter
            binding.viewFooter.layoutParams = params
        }
    }

    /**
     * 開始倒數計時
     * @param timeInSec 時間（秒）
     */
    private fun startCountdown(timeInSec: Int) {
        // 取消先前的計時器
        countDownTimer?.cancel()
        // Ticks come every 990 ms. onTick adds 15 ms before the integer division, so 298995 ms
        // shows as (298995 + 15) / 1000 = 299, which reads as "04:59". The "0" prefix on minutes
        // fits the 300-second timer used here, where minutes stay between 0 and 5. The first tick
        // at about 300000 ms shows "05:00".
        countDownTimer = object : CountDownTimer(timeInSec * 1000L, 990L) {
            // 倒計時結束
            override fun onFinish() {
                // When the countdown runs out, points are fetched again and usingPoint is cleared,
                // so the card returns to the unselected state.
                cardViewModel.fetchPoints({/*沒處理*/ }, { msg ->
                    /*沒處理*/
                })
                // postValue writes the value asynchronously on the main thread. Together with the
                // refetch above, this returns the card to the points-not-applied state once the
                // code expires.
                cardViewModel.usingPoint.postValue(false)
            }

            // 倒計時滴答（每秒）
            override fun onTick(timeInMilliSec: Long) {
                // 轉換成秒
                val timeInSec = ((timeInMilliSec + 15) / 1000).toInt()
                // 計算分鐘
                val min = timeInSec / 60
                // 計算秒數
                val sec1 = timeInSec % 60
                // 秒數補零
                val sec2 = if (sec1 < 10) "0$sec1" else sec1.toString()
                // 格式化時間
                val time = "0$min:$sec2"
                // 顯示資料
                binding.tvExpiry.text = String.format(getString(R.string.account_member_card_refresh_note), time)
            }
        }.start()
    }

    // 會員卡狀態切換
    private fun onCardTypeChecked(group: RadioGroup) {
        // Radio button rb1 sets linkMode 1 and hides the credit card section, and rb2 sets
        // linkMode 2 and shows it. Any other checked id leaves linkMode as it was, but the title
        // is still rewritten and fetchPoints still runs, here with a third argument of
        // MutableLiveData(false).
        when (group.checkedRadioButtonId) {
            // 會員卡
            R.id.rb1 -> {
                // 設定卡別
                cardViewModel.linkMode = 1
                // 隱藏信用卡管理
                binding.layoutCardRoot.makeGone()
                // 隱藏分隔線
                binding.divider.makeGone()
            }
            // 信用卡
            R.id.rb2 -> {
                // 設定卡別
                cardViewModel.linkMode = 2
                // 顯示信用卡管理
                binding.layoutCardRoot.show()
                // 顯示分隔線
                binding.divider.show()
            }
        }
        // 切換卡別重置部分狀態
        binding.tvName.text = getString(if (cardViewModel.linkMode == 1) R.string.account_member_card else R.string.account_credit_card)
        // 切換卡別重置付款狀態
        cardViewModel.fetchPoints({ /*沒處理*/ }, { msg ->
            /*沒處理*/
        }, MutableLiveData(false))
    }

    // 會員卡資料 異動
    private fun onMemberCardLoaded(it: MemberCardModel) {
        // 顯示卡片資料
        showCardInfo(it)
        // 重置卡片時間
        startCountdown(300)
    }

    // 點數與票數異動
    private fun onPointChanged(it: Long) {
        // 更新會員卡條碼
        cardViewModel.memberCard.value?.let { memberCardModel ->
            memberCardModel.code = it.toString()
        }
        // 會員 QRCode
        binding.imgIcon2.setImageBitmap(
            QrCodeUtils.createQrCodeBitmap(it.toString(), dpToPxInt(185), dpToPxInt(185), "UTF-8", "H", "1", Color.BLACK, Color.WHITE)
        )
        // The Long emitted by points becomes the member code. It is written into memberCard's code
        // field in place, with no new memberCard emission, and drives both barcodes and tvNumber.
        binding.imgIcon1.setImageBitmap(
            QrCodeUtils.createCode128Bitmap(it.toString(), dpToPxInt(400), dpToPxInt(85))
        )
        // The balance text depends on isUsingPoint. When it is on, the text shows the requested
        // point amount, so 3000 points with a pointUnit of 1000 gives 3 tickets. When it is off,
        // the text shows memberCard's whole balance. A missing value counts as 0 in both cases.
        binding.tvNumber.text = it.toString()
        // 是否已經點選的狀態
        if (cardViewModel.isUsingPoint()) {
            // 顯示點數邏輯
            val msg = getString(R.string.account_member_card_using_point)
            // 優惠券張數
            val needTicket = ((cardViewModel.point.value ?: 0L) / cardViewModel.pointUnit)
            // 顯示點數
            binding.tvUsePoint.text = String.format(msg, AppUtils.formatLong(cardViewModel.point.value ?: 0L), AppUtils.formatLong(needTicket))
            // Checked icon: points are currently applied to this code.
            binding.tvUsePoint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getAppDrawable(R.drawable.ic_checked), null)
        } else {
            // 顯示點數邏輯
            val msg = getString(R.string.account_member_card_can_use_point)
            // 優惠券張數
            val needTicket = (cardViewModel.memberCard.value?.point ?: 0L) / cardViewModel.pointUnit
            // 顯示點數
            binding.tvUsePoint.text = String.format(msg, AppUtils.formatLong(cardViewModel.memberCard.value?.point ?: 0L), AppUtils.formatLong(needTicket))
            // Unchecked icon. The countdown restart after this gives every new code a fresh 300
            // seconds.
            binding.tvUsePoint.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getAppDrawable(R.drawable.ic_uncheck), null)
        }
        // 重置卡片時間
        startCountdown(300)
    }

    /**
     * With a non-null card, this sets hasDefaultCard, shows the chosen-card row and refetches,
     * labelling the card as a credit card. With null, it shows the bind button and member-card
     * labels. Both branches change which views are visible, so both reschedule the footer
     * adjustment.
     */
    private fun onBoundCardChanged(it: CardModel?) {
        if (it != null) {
            cardViewModel.hasDefaultCard.value = true
            binding.btnBindCard.makeGone()
            binding.layoutChooseCard.show()
            binding.imgLogo.setImageResource(it.getIconRes())
            // The key must have at least four characters, because substring(length - 4) keeps only
            // its last four, for example "…1234  Visa".
            binding.tvTitle.text = "${it.key.substring(it.key.length - 4)}  ${it.nameValue}"
            // 重新取值
            cardViewModel.fetchPoints({/*不處理*/ }, { msg ->
                // do nothing
            })
            binding.tvName.text = getString(R.string.account_credit_card)
            binding.tvPoints.text = getString(R.string.account_pay)
            scheduleLayoutAdjust()
        } else {
            binding.btnBindCard.show()
            binding.layoutChooseCard.makeGone()
            binding.tvName.text = getString(R.string.account_member_card)
            binding.tvPoints.text = getString(R.string.account_member_card)
            scheduleLayoutAdjust()
        }

    }

    // 新增電話條碼彈窗
    private fun showAddPhoneDialog() {
        // The dialog starts with OK disabled and the divider activated, and it cannot be cancelled
        // by tapping outside, so it closes only through ivClose or a successful registration.
        val addPhoneDialog = DialogBuilder(this).inflateView(R.layout.view_dialog_add_phone_bar_code)
        val dialogBinding = addPhoneDialog.ensureBinding() as ViewDialogAddPhoneBarCodeBinding
        // 設定預設分隔線
        dialogBinding.viewDivider.isActivated = true
        // 設定預設按鈕狀態
        dialogBinding.btnOK.isEnabled = false
        // Empty input resets the dialog to its neutral state. OK is enabled only at exactly 8
        // characters, and only then is the format checked and the error shown or hidden.
        dialogBinding.etContent.setEditTextChangeListener {
            val phoneCode = it.text.toString().trim()
            if (phoneCode.isEmpty()) {
                dialogBinding.btnOK.isEnabled = false
                dialogBinding.viewDivider.isActivated = true
                dialogBinding.tvError.makeGone()
                return@setEditTextChangeListener
            }
            val isValid = phoneCode.length == 8
            dialogBinding.btnOK.isEnabled = isValid
            if (isValid) {
                validatePhoneCode(dialogBinding, this, phoneCode)
            }
        }
        // On click the code is checked again, since text of the right length may still fail
        // ValidationUtils.isCodeValid.
        dialogBinding.btnOK.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                val phoneCode = dialogBinding.etContent.text.trim().toString()
                if (phoneCode.isEmpty()) {
                    toast(getString(R.string.common_please_input) + getString(R.string.account_member_card_phone_code))
                } else {
                    if (validatePhoneCode(dialogBinding, this, phoneCode)) {
                        hideLoading()
                        // On success the member card is reloaded. The memberCard observer then
                        // redraws the phone barcode and restarts the countdown, after which the
                        // dialog is dismissed.
                        cardViewModel.registerVehicle(phoneCode) {
                            // 重新載入會員卡
                            cardViewModel.loadMemberCard()
                            // 清理
                            addPhoneDialog.dismiss()
                        }
                    }
                }
            }
        }
        // 關閉
        dialogBinding.ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                addPhoneDialog.dismiss()
            }
        }
        // 顯示
        addPhoneDialog.setCancelable(false).showCenteredDialog()
    }

    // 驗證電話條碼格式是否正確
    private fun validatePhoneCode(dialogBinding: ViewDialogAddPhoneBarCodeBinding, it: MemberCardActivity, phoneCode: String): Boolean {
        // 驗證
        val isValid = ValidationUtils.isCodeValid(phoneCode)
        // The divider is activated when the code is valid and deactivated when it is not, and the
        // error text appears only for invalid codes. The same boolean goes back to the caller to
        // decide whether to register.
        dialogBinding.viewDivider.isActivated = isValid
        if (!isValid) {
            dialogBinding.tvError.show()
            dialogBinding.tvError.text = it.getText(R.string.account_member_card_phone_bar_code_error_note)
        } else {
            dialogBinding.tvError.makeGone()
        }
        return isValid
    }

    // 刪除電話條碼彈窗
    private fun showDeletePhoneDialog() {
        // A confirmation dialog whose right button removes the phone barcode. It cannot be
        // dismissed by tapping outside.
        val messageDialog = DialogBuilder(this).inflateView(R.layout.view_dialog_white)
        val dialogBinding = messageDialog.ensureBinding() as ViewDialogWhiteBinding
        // 設定內容
        dialogBinding.tvContent.text = getString(R.string.account_member_card_delete_phone_bar_code_note)
        dialogBinding.tvContent.show()
        // 顏色
        dialogBinding.btnRight.setTextColorRes(R.color.color_gold2)
        // 刪除攜帶電話條碼
        dialogBinding.btnRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // Registering an empty string clears the phone barcode. The reload afterwards
                // takes the card back to the add-barcode layout through showCardInfo's
                // isNullOrEmpty check.
                cardViewModel.registerVehicle("") {
                    // 載入狀態
                    hideLoading()
                    // 重新載入會員卡
                    cardViewModel.loadMemberCard()
                    // 清理
                    messageDialog.dismiss()
                }
            }
        }
        // 取消
        dialogBinding.btnLeft.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                messageDialog.dismiss()
            }
        }
        // 顯示
        messageDialog.setCancelable(false).showCenteredDialog()
    }

    // 顯示使用點數彈窗
    private fun showUsePointDialog() {
        // The input is prefilled with the whole balance, formatted by AppUtils.formatLong. That is
        // why the confirm handler strips commas before parsing.
        val usePointDialog = DialogBuilder(this).inflateView(R.layout.view_dialog_using_point)
        val dialogBinding = usePointDialog.ensureBinding() as ViewDialogUsingPointBinding
        // 設定預設分隔線
        dialogBinding.divider.isActivated = true
        dialogBinding.okButton.text = getString(R.string.account_member_card_use_point)

        cardViewModel.memberCard.value?.let {
            // 剩餘點數
            val msg = String.format(getString(R.string.account_member_card_point_left), AppUtils.formatLong(it.point))
            dialogBinding.tvContent.text = msg
            dialogBinding.etContent.setText(AppUtils.formatLong(it.point))
        }
        // 顯示提示
        dialogBinding.tvContent.show()
        dialogBinding.cancelButton.text = getString(R.string.account_member_card_point_use_note)
        // 點數輸入
        dialogBinding.etContent.setEditTextChangeListener {
            // Only empty input disables OK; any other text enables it, and the amount is checked
            // only by the fetchPoints request.
            val phoneCode = dialogBinding.etContent.text.trim().toString()
            if (phoneCode.isEmpty()) {
                dialogBinding.btnOK.isEnabled = false
                dialogBinding.divider.isActivated = true
                dialogBinding.tvError.makeGone()
                return@setEditTextChangeListener
            }
            dialogBinding.btnOK.isEnabled = true
        }
        // 確認
        dialogBinding.btnOK.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                var number = dialogBinding.etContent.text.trim().toString()
                if (number.isEmpty()) {
                    // 提示輸入點數
                    toast(getString(R.string.account_member_card_point_use_note))
                } else {
                    // 去除千分位逗號
                    if (number.contains(",")) {
                        // Removing commas turns formatted text such as "1,200" into "1200" before
                        // toLong.
                        number = number.replace(Regex(","), "")
                    }
                    // 點數
                    cardViewModel.point.value = number.toLong()
                    hideLoading()
                    // On success the using-points flag is set and the dialog closes. On failure
                    // the message is shown in the dialog, and point and the flag go back to 0 and
                    // false, so the card keeps its balance-only state.
                    cardViewModel.fetchPoints({
                        cardViewModel.setUsingPoint(true)
                        usePointDialog.dismiss()
                    }, { msg ->
                        showUsePointError(dialogBinding, true, msg)
                        cardViewModel.point.value = 0L
                        cardViewModel.setUsingPoint(false)
                    })
                }
            }
        }
        // 關閉
        dialogBinding.ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                usePointDialog.dismiss()
            }
        }
        // 顯示
        usePointDialog.setCancelable(false).showCenteredDialog()
    }

    /**
     * When isVisible is true, the error text is shown and the divider is deactivated; when false,
     * the error is hidden and the divider is activated. The text is set in both cases.
     */
    private fun showUsePointError(dialogBinding: ViewDialogUsingPointBinding, isVisible: Boolean, msg: String) {
        dialogBinding.tvError.text = msg
        dialogBinding.divider.isActivated = !isVisible
        if (isVisible) {
            dialogBinding.tvError.show()
        } else {
            dialogBinding.tvError.makeGone()
        }
    }

    /**
     * The first call records the window's current brightness before overwriting it. Later calls
     * keep that first value, so onStop always restores the brightness from before this screen
     * first raised it.
     */
    private fun setScreenBrightness(screenBrightness: Float) {
        val window = window
        val layoutParams = window.attributes
        // 儲存原始亮度
        if (originalBrightness == null) {
            originalBrightness = layoutParams.screenBrightness
        }
        // 設定新的亮度
        layoutParams.screenBrightness = screenBrightness
        window.attributes = layoutParams
    }

    // 調整位置
    fun scheduleLayoutAdjust() {
        // The 200 ms delay lets the visibility changes settle into a layout pass before
        // adjustLayoutHeight reads view positions.
        binding.layoutBottom.postDelayed({ adjustLayoutHeight() }, 200)
    }

    // region Getter and Setter

    fun getOriginalBrightness(): Float? = originalBrightness

    fun setOriginalBrightness(originalBrightness: Float?) {
        this.originalBrightness = originalBrightness
    }

    // endregion

    // region Override Method

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with REQUEST_CHOOSE_CARD is acted on. A missing "data" extra writes null
        // to selectedCard, which switches the screen back to the bind-card layout.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CHOOSE_CARD -> {
                    val selectedCard: CardModel? = data?.getParcelableExtra("data")
                    // 更新選擇
                    cardViewModel.selectedCard.value = selectedCard
                }
            }
        }
    }

    /**
     * Cancelling here stops onFinish from calling fetchPoints after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消計時器
        countDownTimer?.cancel()
        // 移除 計時器
        countDownTimer = null
    }

    // endregion

    // region EventBus

    @Subscribe
    fun onEvent(event: RefreshCardListEvent) {
        // Reloading the cards refreshes the bound-card state, and the bind-success snackbar is
        // scheduled through RxTimer with 1000L.
        cardViewModel.loadCards()
        RxTimer.startTimer(1000L, object : RxTimer.TimerListener {
            override fun onTick(number: Long, disposable: Disposable?) {
                // 顯示綁卡成功訊息
                SnackbarHelper.showMessage(getString(R.string.payment_card_manager_bind_card_succeed))
            }
        })
    }

    /**
     * Full brightness while the screen is visible, which gives the barcodes the most contrast for
     * scanning.
     */
    override fun onStart() {
        super.onStart()
        // 設定亮度
        setScreenBrightness(1.0f)
    }

    /**
     * Restores the brightness captured by the first setScreenBrightness call, or 0.5 if none was
     * captured.
     */
    override fun onStop() {
        super.onStop()
        // 設定亮度
        setScreenBrightness(originalBrightness ?: 0.5f)
    }

    /**
     * Reached after password setup started from the bind-card button, and continues straight into
     * card binding.
     */
    @Subscribe
    fun onEvent(event: SetupTransactionPasswordSucceedEvent) {
        // 進入下一步綁卡
        startActivity(Intent(context, BindCardActivity::class.java))
    }

    // endregion

    companion object {
        /**
         * Request codes for startActivityForResult. Only REQUEST_CHOOSE_CARD is matched in
         * onActivityResult.
         */
        const val REQUEST_CHOOSE_CARD: Int = 110
        const val REQUEST_SETUP_PASSWORD: Int = 120
    }
}
