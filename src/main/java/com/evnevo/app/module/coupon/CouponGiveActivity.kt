/*
 * Lets the user hand a coupon, passed in the launching intent, to another person by phone number.
 * The number is typed in or picked from the contacts app. The view model then takes it through
 * three server stages: an eligibility check, a give step that asks for confirmation, and a final
 * give with details. Each stage is triggered by the observer of the previous stage's LiveData.
 * Observers are registered in onPostCreate and react to results the view model publishes. Success
 * refreshes coupon lists through EventBus and AppState and shows a share dialog; failures show the
 * server's tip or an invite-to-share dialog.
 */
package com.evnevo.app.module.coupon

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.viewModels
import app.binding.ImageLoader
import app.event.RefreshCouponListEvent
import app.event.RefreshMineCouponListEvent
import app.ext.view.getLastClickTime
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime
import app.ext.view.setTextColorRes
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.CouponGiveBinding
import com.evnevo.app.databinding.CouponGiveDialogBinding as ViewDialogCouponGiveBinding
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import com.evnevo.app.model.CouponModel
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.SystemUtils
import org.greenrobot.eventbus.EventBus

class CouponGiveActivity :
    AppBaseActivity<CouponGiveBinding>() {
    /**
     * Scoped to this activity by viewModels(), so the same instance and its LiveData survive
     * configuration changes.
     */
    private val viewModel: CouponGiveViewModel by viewModels()

    override fun onPreSetup() {
        super.onPreSetup()
        val couponModel = intent.getParcelableExtra<CouponModel>("coupon")
        // Posted rather than set, so it arrives on the main thread after the observer added in
        // onPostCreate is active, which then fills the layout and loads the image.
        viewModel.couponModelLiveData.postValue(couponModel)
    }
    override fun getViewModel(): LoadingViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_coupon_give

    override fun initViews() {
        // 點擊間隔需超過 500 毫秒才會處理，避免重複點擊
        binding.btnClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        binding.btnGivePhone.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                val intent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                )
                // Request code 2 is the only one this screen launches, so onActivityResult treats
                // any OK result as a contact pick.
                startActivityForResult(intent, 2)
            }
        }
        binding.btnGive.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                // Blank input, such as only spaces, is ignored, so no request is made until a
                // number is entered or picked.
                var phone = binding.phoneInput.value
                if (!phone.isBlank()) {
                    viewModel.checkMobileEligible(phone)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A result without a content URI ends handling here, leaving the input untouched.
            val contactUri: Uri = data?.data ?: return
            contentResolver?.query(contactUri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // 取得聯絡人的號碼
                    val numberIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // getColumnIndex returns -1 when the picked row has no number column, in which
                    // case the input is left as it was.
                    if (numberIndex != -1) {
                        var phoneNumber = cursor.getString(numberIndex)
                        if (phoneNumber.isNotEmpty()) {
                            // 去除空格
                            phoneNumber = phoneNumber.replace(" ", "")
                            binding.phoneInput.value = phoneNumber
                        }
                    }

                    // 可以獲取聯絡人姓名，若需要
                    val nameIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    if (nameIndex != -1) {
                        val contactName = cursor.getString(nameIndex)
                    }
                }
            }
        }
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun shouldShowAppBar(): Boolean {
        return true
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // The error is cleared right after it is handled, because LiveData keeps its last value
        // and would show the dialog again when the observer resubscribes.
        observeActivity(viewModel.errorEvent) {
            if (it != null) {
                viewModel.errorEvent.postValue(null)
                createConfirmDialog(it.second) {
                }
            }
        }
        observeActivity(viewModel.couponModelLiveData) {
            binding.coupon = it
            ImageLoader.loadImage(binding.ivIcon, it?.image, isCircle = false)
        }

        observeActivity(viewModel.detailMapLiveData) {
            if (it != null) {
                // Values are compared as text. A stored true or "true" gives success; anything
                // else, including a missing key (which prints as "null"), goes to the tip dialog.
                val result = it["result"].toString().toBoolean()
                val tip = it["tip"].toString()
                if (result) {
                    // Both coupon lists and the shared refresh flag are told to reload, since the
                    // given coupon leaves this user's coupon box.
                    EventBus.getDefault().post(RefreshCouponListEvent())
                    EventBus.getDefault().post(RefreshMineCouponListEvent())
                    AppState.refreshEvent.setValue(true)
                    // The phone is read from the input again at each stage, so the dialog shows
                    // what the field holds now.
                    val phone = binding.phoneInput.value
                    DialogHelper.DialogBuilder(context)
                        .inflateView(R.layout.view_dialog_coupon_give)
                        .apply {
                            val dialogBinding = ensureBinding() as ViewDialogCouponGiveBinding
                            dialogBinding.actionView.text =
                                "轉贈『${viewModel.couponModelLiveData.getValue()?.name}』成功！"
                            dialogBinding.messageView.text =
                                "您已經成功將票券轉贈給：$phone，優惠券將從您的優惠券匣扣除，票券轉贈後恐無法收回。"
                        }
                        .setOnButtonClick(R.id.btnTop, {
                            SystemUtils.shareText(
                                context, "",
                                "嗨！我已經用好味道 APP 轉贈『${viewModel.couponModelLiveData.getValue()?.name}』給您囉～趕快打開好味道APP，查看一下吧！" + "https://app.coupon-shop.example/api/app/".replace("/api/app/", "") + "/share.html",
                                1
                            )
                            // Every button of the success dialog closes the screen, sharing first
                            // if the top button was pressed.
                            finish()
                        }).setOnButtonClick(R.id.btnDown, {
                            finish()
                        }).setOnButtonClick(R.id.ivClose, {
                            finish()
                        }).showCenteredDialog()
                } else {
                    createConfirmDialog(tip) {}
                }
            }
        }

        observeActivity(viewModel.giveResultLiveData) {
            if (it == true) {
                // Cleared before the dialog opens so a resubscribing observer does not ask for
                // confirmation twice; the final give runs only from onOk.
                viewModel.giveResultLiveData.postValue(null)
                val phone = binding.phoneInput.value
                DialogHelper.DialogBuilder(context)
                    .showWhiteTitledDialog(
                        "確定要轉贈『${viewModel.couponModelLiveData.getValue()?.name}』嗎?",
                        "您確定要轉贈給：$phone\n轉贈後即無法收回票券。",
                        onCancel = {
                        },
                        onOk = {
                            viewModel.giveCouponWithDetails(phone)
                        }
                    ).apply {
                        (ensureBinding() as ViewDialogWithTitleWhiteBinding).btnRight.setTextColorRes(
                            R.color.btn_yellow_end
                        )
                    }

            }
        }

        observeActivity(viewModel.checkResultLiveData) {
            if (it != null) {
                if (it) {
                    // A true result is cleared and moves on to giveCoupon, whose result arrives in
                    // giveResultLiveData above.
                    viewModel.checkResultLiveData.postValue(null)
                    val phone = binding.phoneInput.value
                    viewModel.giveCoupon(phone)
                } else {
                    // A false result means the number cannot receive the coupon, so the dialog
                    // offers to share an invitation message instead.
                    DialogHelper.DialogBuilder(context)
                        .showCouponGiveFailDialog {
                            SystemUtils.shareText(
                                context, "",
                                "嗨！朋友！我有張『${viewModel.couponModelLiveData.getValue()?.name}』想轉贈給您，趕緊下載好味道 APP，一起吃美食享優惠吧～" + "https://app.coupon-shop.example/api/app/".replace("/api/app/", "") + "/share.html",
                                2
                            )
                        }
                }
            }
        }
    }
}
