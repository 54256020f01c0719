/*
 * Shows one of the user's own coupons: it loads the coupon's details, refreshes a code string for
 * it, and polls the server until the coupon is reported as written off. Polling runs through
 * pollCouponStatus and handler together. Each false answer schedules a message one second later,
 * and handling that message calls pollCouponStatus again. A true answer posts to loadingLiveData
 * and drops any pending message. The details and code requests are keyed by the String couponId
 * field, while polling takes a Long id argument. Three further methods send messaging requests and
 * only log what comes back.
 */
package com.evnevo.app.module.coupon

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.CouponModel
import com.evnevo.app.utils.Logger

class MineCouponDetailViewModel : AppBaseViewModel() {

    val couponModelLiveData = MutableLiveData<CouponModel>()

    /**
     * Holds the latest code string returned by refreshCouponCode; a null response leaves it
     * unchanged.
     */
    val signalLiveData = MutableLiveData<String>()

    /**
     * Receives true once polling sees the coupon written off.
     */
    val loadingLiveData = MutableLiveData<Boolean>();

    var couponId: String = ""

    var clientId: String = ""

    /**
     * While true, pollCouponStatus returns at once, sending no request and scheduling no message,
     * so any chain of polls stops there.
     */
    var isLoading: Boolean = false

    override fun load() {
        loadCoupon()
    }

    override fun clearState() {
        super.clearState()
    }

    fun pollCouponStatus(couponId: Long) {
        if (isLoading) {
            return
        }
        // The shared flag is cleared. The poll request is then given its own local flag, which
        // shadows the shared one, so a poll every second does not drive the screen's loading
        // indicator.
        loadingState.setValue(false)

        val loadingState = MutableLiveData<Boolean>(false)
        ApiClient.apiService.checkCouponWrittenOff(couponId).subscribeIoMain(
            object : BaseLoadingObserver<Boolean>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, false)
                }

                override fun onSuccess(model: Boolean?) {
                    model?.let {
                        if (!it) {
                            // Example: the server answers false at t=0, so a what=0 message
                            // carrying the id is delivered around t=1s and the next request goes
                            // out. This repeats until an answer of true or a failure.
                            handler.obtainMessage().let {
                                it.what = 0
                                it.obj = couponId
                                handler.sendMessageDelayed(it, 1000)
                            }
                        } else {
                            loadingLiveData.setValue(model)
                            // Removes any pending what=0 message so that no further poll fires
                            // after the write-off.
                            handler.removeMessages(0)
                        }
                    }
                }
            }
        )
    }

    // Polls the status again for the coupon id carried in the message
    val handler: Handler =
        Handler { message ->
            pollCouponStatus(message.obj as Long)
            // Returning false lets the Handler's own handleMessage run as well, and for a plain
            // Handler that method does nothing. The cast works because the scheduled message
            // carries the Long id.
            false
        }

    fun loadCoupon() {
        // couponId starts as an empty string and must be set before load.
        ApiClient.apiService.getCouponDetails(couponId).subscribeIoMain(
            object : BaseLoadingObserver<CouponModel>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, true)
                }

                override fun onSuccess(model: CouponModel?) {
                    model?.let {
                        couponModelLiveData.setValue(it)
                    }

                }
            }
        )
    }

    fun loadSignalValue() {
        // Uses the shared loadingState, so the screen's indicator shows while the code is
        // refreshed.
        ApiClient.apiService.refreshCouponCode(couponId)
            .subscribeIoMain(object : BaseLoadingObserver<String>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, true)
                }

                override fun onSuccess(model: String?) {
                    model?.let {
                        signalLiveData.setValue(it)
                    }

                }
            })
    }

    // TEST
    fun testSendSignalRMessage() {
        ApiClient.apiService.sendMessage()
            .subscribeIoMain(object : BaseLoadingObserver<Any>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, true)
                }

                override fun onSuccess(model: Any?) {
                    model?.let {
                        // The result is only written to the debug log; no LiveData is updated.
                        Logger.debug("HHH", "testSendSignalRMessage result:" + it)
                    }
                }
            })
    }

    // TEST
    fun testSignalRMessageAll() {
        ApiClient.apiService.sendAllMessage()
            .subscribeIoMain(object : BaseLoadingObserver<Any>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, true)
                }

                override fun onSuccess(model: Any?) {
                    model?.let {
                        Logger.debug("HHH", "testSignalRMessageAll result:" + it)
                    }
                }
            })
    }

    // TEST
    fun testSendSignalRMessageToClient() {
        // clientId is sent as it is and stays empty unless the caller sets it.
        Logger.debug("HHH", "clientId:"+clientId)
        ApiClient.apiService.sendMessageToClient(clientId)
            .subscribeIoMain(object : BaseLoadingObserver<Any>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    handleFailure(errorCode, errorMessage, true)
                }

                override fun onSuccess(model: Any?) {
                    model?.let {
                        Logger.debug("HHH", "testSendSignalRMessageToClient result:" + it)
                    }
                }
            })
    }

    companion object {
        const val MINE_DETAIL_TAG = "MineCouponDetailViewModel"
    }
}
