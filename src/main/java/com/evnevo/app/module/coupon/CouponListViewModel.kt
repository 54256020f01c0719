/*
 * Loads the brand list and a keyword-filtered coupon list. load requests only brands. Coupons are
 * requested each time a keyword is set through setSearchKeyword1, and also whenever loadCoupons is
 * called directly. Results replace the contents of brandsLiveData and couponsLiveData, and null
 * responses are skipped.
 */
package com.evnevo.app.module.coupon

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.CouponBrandModel
import com.evnevo.app.model.CouponModel

class CouponListViewModel : AppBaseViewModel() {

    val pageSize = 15

    var pageIndex = 1

    var brandId = "-1"

    var brandIndex = 0

    val brandsLiveData = MutableLiveData<ArrayList<CouponBrandModel>>()

    val couponsLiveData = MutableLiveData<ArrayList<CouponModel>>()

    private var searchKeyword = ""

    override fun load() {
        loadBrands()
    }

    override fun clearState() {
        super.clearState()
    }

    /**
     * Read-only view of the private keyword, which changes only through setSearchKeyword1.
     */
    val searchKeyword1: String
        get() = searchKeyword

    /**
     * Setting the keyword fetches at once, so each call sends one request even when the keyword is
     * unchanged.
     */
    fun setSearchKeyword1(searchKeyword: String) {
        this.searchKeyword = searchKeyword
        loadCoupons()
    }

    fun loadBrands() {
        ApiClient.apiService.getCouponBrands().subscribeIoMain(
            object : BaseLoadingObserver<ArrayList<CouponBrandModel>>(loadingState) {

                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    // Brand failures use handleFailure's default third argument, while the coupon
                    // request passes false.
                    handleFailure(errorCode, errorMessage)
                }

                override fun onSuccess(model: ArrayList<CouponBrandModel>?) {
                    model?.let {
                        brandsLiveData.setValue(it)
                    }

                }
            }
        )
    }

    fun loadCoupons() {
        // The keyword is sent as it is. Before any keyword is set, that is the empty initial
        // value.
        ApiClient.apiService.getCouponList(searchKeyword).subscribeIoMain(
            object : BaseLoadingObserver<ArrayList<CouponModel>>(loadingState) {
                override fun onFailure(errorCode: Int, errorMessage: String?) {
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
        const val BRAND_LIST_TAG = "CouponListViewModel"
    }
}
