/*
 * Fetches one coupon's details and claims that coupon, both keyed by couponId, which the caller
 * must set before calling load or redeemCoupon. A fetched coupon is pushed into
 * couponModelLiveData. A claim reports back through two plain callbacks, wrapped by
 * CouponDetailCallback, instead of through LiveData. Both requests pass the base class's
 * loadingState to their observer, so one loading flag covers either call.
 */
package com.evnevo.app.module.coupon

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.CouponModel

class CouponDetailViewModel : AppBaseViewModel() {

    val couponModelLiveData = MutableLiveData<CouponModel>()

    /**
     * Zero until the caller assigns it, and nothing here checks it before a request is sent.
     */
    var couponId: Long = 0

    override fun load() {
        loadCouponDetail()
    }

    override fun clearState() {
        super.clearState()
    }

    fun loadCouponDetail() {
        ApiClient.apiService.getCouponActivityDetails(couponId).subscribeIoMain(
            object : BaseLoadingObserver<CouponModel>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, true)
                }

                override fun onSuccess(model: CouponModel?) {
                    // A null body is ignored, so observers keep whatever coupon they already had.
                    model?.let {
                        couponModelLiveData.setValue(it)
                    }
                }
            }
        )
    }

    fun redeemCoupon(
        onSucceed: Function1<String, Unit>,
        onFailed: Function1<String, Unit>
    ) {
        ApiClient.apiService.receiveCoupon(couponId).subscribeIoMain(
            CouponDetailCallback(onSucceed, onFailed, loadingState)
        )
    }

    companion object {
        const val DETAIL_TAG = "CouponDetailViewModel"
    }

    /**
     * Turns the String response of a claim into calls on the two callbacks, and hands the loading
     * flag to the base observer.
     */
    class CouponDetailCallback(
        private val onSucceed: Function1<String, Unit>,
        private val onFailed: Function1<String, Unit>,
        liveData: MutableLiveData<Boolean>?
    ) : BaseLoadingObserver<String>(liveData) {

        override fun onFailure(errorCode: Int, errorMessage: String?) {
            onFailed.invoke(errorMessage ?: "")
        }

        override fun onSuccess(model: String?) {
            // A null body counts as a failure, so onFailed receives an empty string, the same
            // value it gets when onFailure has no message.
            model?.let {
                onSucceed.invoke(it)
            } ?: onFailed.invoke("")
        }
    }
}
