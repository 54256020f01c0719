/*
 * Loads the user's coupons for one tab id. Assigning tabId1 stores the id and fetches at once,
 * while load itself does nothing. Results replace the contents of couponsLiveData, and null
 * responses are skipped.
 */
package com.evnevo.app.module.coupon

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.CouponModel

class MineCouponListViewModel : AppBaseViewModel() {

    /**
     * -1 until a tab is assigned, so a loadCoupons call made before that sends -1.
     */
    private var tabId = -1

    var pageSize = 20

    var pageTotal = 0

    var pageIndex = 0

    val couponsLiveData = MutableLiveData<ArrayList<CouponModel>>()

    override fun load() {
    }

    override fun clearState() {
        super.clearState()
    }

    var tabId1: Int
        get() = tabId
        set(tabId) {
            this.tabId = tabId
            // Every assignment sends a request, even when the same id is assigned again.
            loadCoupons()
        }

    fun loadCoupons() {
        ApiClient.apiService.getMyCoupons(tabId1).subscribeIoMain(
            object : BaseLoadingObserver<ArrayList<CouponModel>>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    // Failures leave couponsLiveData holding the previous list.
                    handleFailure(errorCode, errorMessage, false)
                }

                override fun onSuccess(model: ArrayList<CouponModel>?) {
                    model?.let {
                        couponsLiveData.setValue(it)
                    }

                }
            }
        )
    }

    companion object {
        const val LIST_TAG = "MineCouponListViewModel"
    }
}
