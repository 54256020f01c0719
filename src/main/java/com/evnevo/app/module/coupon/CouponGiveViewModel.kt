/*
 * Handles passing a coupon to another mobile number through three separate requests: checking
 * whether the number is a member, checking whether the transfer is allowed, and performing the
 * transfer. The coupon for two of them is read from couponModelLiveData, which the caller must
 * fill first, because load fetches nothing. Each request posts its outcome to its own LiveData.
 * Failures go to handleFailure with false as the third argument and leave that LiveData untouched.
 */
package com.evnevo.app.module.coupon

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.CouponGiveBody
import com.evnevo.app.model.CouponModel

class CouponGiveViewModel : AppBaseViewModel() {

    /**
     * Nothing in this class sets it. Its id is the coupon sent in both the transfer check and the
     * transfer itself.
     */
    val couponModelLiveData = MutableLiveData<CouponModel>()

    val giveResultLiveData = MutableLiveData<Boolean>()

    val checkResultLiveData = MutableLiveData<Boolean>()


    val detailMapLiveData = MutableLiveData<HashMap<String, Any>>()

    override fun load() {

    }

    override fun clearState() {
        super.clearState()
    }

    fun giveCoupon(mobile: String) {
        // With no coupon set, the id falls back to 0L and the request is still sent.
        ApiClient.apiService.checkCouponTransference(
            CouponGiveBody(couponModelLiveData.getValue()?.id ?: 0L, mobile)
        ).subscribeIoMain(
            object : BaseLoadingObserver<Boolean>(loadingState) {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, false)
                }

                override fun onSuccess(model: Boolean?) {
                    // A null response is posted as false, so observers see true only when the
                    // server answered true.
                    giveResultLiveData.postValue(model == true)
                }
            }
        )
    }

    fun checkMobileEligible(mobile: String) {
        ApiClient.apiService.checkIsMember(mobile).subscribeIoMain(
            object : BaseLoadingObserver<Boolean>(loadingState) {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, false)
                }

                override fun onSuccess(model: Boolean?) {
                    // postValue can be called from any thread; the value reaches observers on the
                    // main thread.
                    checkResultLiveData.postValue(model == true)
                }
            }
        )
    }

    fun giveCouponWithDetails(mobile: String) {
        ApiClient.apiService.transferCoupon(
            CouponGiveBody(couponModelLiveData.getValue()?.id ?: 0L, mobile)
        ).subscribeIoMain(
            object : BaseLoadingObserver<HashMap<String, Any>>(loadingState) {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, false)
                }

                override fun onSuccess(model: HashMap<String, Any>?) {
                    // The map is posted even when it is null, unlike the Boolean results, which
                    // are turned into false.
                    detailMapLiveData.postValue(model)
                }
            }
        )
    }

    companion object {
        const val GIVE_TAG = "CouponGiveViewModel"
    }
}
