/*
 * Shows the details of one coupon and lets the user claim it. onPreSetup passes the "id" extra to
 * CouponDetailViewModel, and onPostCreate then observes couponModelLiveData, so bindCoupon runs on
 * each emitted model. Claiming a coupon shows loading and calls redeemCoupon. Success opens a
 * result dialog that takes the returned code; failure opens a single-button dialog with the
 * message. The dialog buttons post RefreshCouponListEvent, some also set AppState.refreshEvent,
 * and then either finish the activity or reload the detail.
 */
package com.evnevo.app.module.coupon

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.binding.loadImage
import app.event.RefreshCouponListEvent
import app.ext.view.lastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.setTextColorRes
import app.ext.view.show
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.GetCouponBinding
import com.evnevo.app.databinding.DialogResultBinding as ViewDialogResultBinding
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import com.evnevo.app.model.CouponModel
import com.evnevo.app.utils.DialogHelper
import org.greenrobot.eventbus.EventBus

class CouponGetActivity : AppBaseActivity<GetCouponBinding>() {

    override fun getLayoutId() = R.layout.activity_get_coupon

    override fun shouldShowAppBar() = true

    override fun createAppBarData(): AppBarData? = null

    private val viewModel: CouponDetailViewModel by viewModels()

    override fun onPreSetup() {
        super.onPreSetup()
        // When the extra is missing, the id falls back to 0L.
        viewModel.couponId = intent.getLongExtra("id", 0L)
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    /**
     * The success callback passes a code string on to the result dialog, and the failure callback
     * passes a message string on to the failure dialog.
     */
    private fun requestCoupon() {
        showLoading()
        viewModel.redeemCoupon(
            onSucceed = {
                showSuccessDialog(it)
            },
            onFailed = {
                showFailureDialog(it)
            })
    }

    override fun onPostCreate() {
        super.onPostCreate()
        observeActivity(this, viewModel.couponModelLiveData) {
            bindCoupon(it)
        }
    }

    override fun initViews() {
        // Each listener ignores clicks that follow the previous one within 500 ms
        binding.btnClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                finish()
            }
        }
        binding.btnGet.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                requestCoupon()
            }
        }
        binding.btnShowMore.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // The current visibility of the list decides the toggle: when the list is shown it
                // is hidden and the arrow points down, otherwise the list is shown and the arrow
                // points up.
                if (binding.tvUsePlaceMore.visibility == View.VISIBLE) {
                    binding.tvUsePlaceMore.makeGone()
                    binding.btnShowMore.setImageResource(R.drawable.ic_arrow_down_yellow)
                } else {
                    binding.tvUsePlaceMore.show()
                    binding.btnShowMore.setImageResource(R.drawable.ic_arrow_up_yellow)
                }
            }
        }
    }

    private fun bindCoupon(model: CouponModel) {
        binding.coupon = model

        binding.ivIcon.loadImage(model.image, isCircle = false)
        // Both ranges are shown as "start-end", using the model fields as they are.
        binding.tvSubtitle.text = "${model.receiveStart}-${model.receiveEnd}"
        binding.tvDate.text = "${model.activeStart}-${model.activeEnd}"

        // When useKD is null, btnShowMore keeps whatever visibility it had. For example, ["A",
        // "B", "C"] builds "A\nB\nC", because only entries before the last get a trailing newline.
        model.useKD?.let { useKD ->
            if (useKD.isNotEmpty() && useKD.size > 0) {
                // One place per line
                var s = ""
                var index = 0
                useKD.forEach { item ->
                    var delimiter = item
                    if (index < useKD.size - 1) {
                        delimiter += "\n"
                    }
                    s += delimiter
                    index++
                }
                binding.tvUsePlaceMore.text = s
                binding.btnShowMore.show()
            } else {
                binding.btnShowMore.makeGone()
            }
        }

        // The view is hidden first, so a null remainingNum leaves it hidden. A value such as 5 is
        // formatted into coupon_get_left and the view is shown.
        binding.tvLeft.makeGone()
        model.remainingNum?.let {
            binding.tvLeft.show()
            binding.tvLeft.text =
                getString(R.string.coupon_get_left).format(it)
        }
    }

    /**
     * The dialog has an empty title. Its second callback posts RefreshCouponListEvent and finishes
     * the activity. The left button and the divider are hidden and the right button is tinted,
     * which leaves one visible action.
     */
    private fun showFailureDialog(message: String) {
        val dialogBinding = DialogHelper.DialogBuilder(context)
            .showWhiteTitledDialog("", message, {}, {
                EventBus.getDefault().post(RefreshCouponListEvent())
                finish()
            })
            .ensureBinding() as ViewDialogWithTitleWhiteBinding
        dialogBinding.btnLeft.makeGone()
        dialogBinding.divider.makeGone()
        dialogBinding.btnRight.setTextColorRes(R.color.btn_yellow_end)
    }

    private fun showSuccessDialog(
        code: String
    ) {
        DialogHelper.DialogBuilder(context)
            .inflateView(R.layout.view_dialog_result)
            .apply {
                val view = ensureBinding() as ViewDialogResultBinding
                // This reads the latest coupon from the LiveData, so the name and end date come
                // from whatever model was emitted last and can be null.
                val coupon = viewModel.couponModelLiveData.value

                view.messageText.text =
                    getString(R.string.coupon_get_succeed_title).format(coupon?.name)
                view.titleText.text =
                    getString(R.string.coupon_get_succeed_note).format(coupon?.activeEnd)
                view.negativeButton.text = getString(R.string.coupon_get_succeed_btnTop)
                view.positiveButton.text = getString(R.string.coupon_get_succeed_btnBottom)
            }
            .setOnButtonClick(R.id.btnTop, {
                // The code returned by redeemCoupon is passed to the detail screen as the "code"
                // extra. The list refresh is then signalled both through EventBus and through
                // AppState before the activity finishes.
                startActivity(Intent(context, MineCouponDetailActivity::class.java).putExtra("code", code))
                EventBus.getDefault().post(RefreshCouponListEvent())
                AppState.refreshEvent.setValue(true)
                finish()
            })
            .setOnButtonClick(R.id.btnDown, {
                EventBus.getDefault().post(RefreshCouponListEvent())
                AppState.refreshEvent.setValue(true)
                finish()
            })
            .setOnButtonClick(R.id.ivClose, {
                EventBus.getDefault().post(RefreshCouponListEvent())
                AppState.refreshEvent.setValue(true)
                // Unlike the other buttons, closing does not finish the activity. It reloads the
                // detail instead, and the observer in onPostCreate then calls bindCoupon again
                // with the reloaded model.
                viewModel.loadCouponDetail()
            })
            .showCenteredDialog()
    }

}
