/*
 * Loads one page of restaurants, filtered by brand, region and location, and publishes that page's
 * items. Callers set the filters, page and pageSize, then call loadRestaurants. The region and
 * brand setters turn -1, the id of the "all" entries that RestaurantListViewPagerViewModel builds,
 * into null so that no filter is sent.
 */
package com.evnevo.app.module.restaurant

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.base.PageData
import com.evnevo.app.model.RestaurantInfo

class RestaurantListViewModel : AppBaseViewModel() {

    /**
     * Holds only the latest page; earlier pages are not merged here.
     */
    val restaurants: MutableLiveData<ArrayList<RestaurantInfo>> = MutableLiveData()

    var regionId: Long? = null

        set(value) {
             // For example, -1 becomes null, while 7 is stored as 7.
             val v = if (value == -1L) null else value
            field = v
        }

    var brandId: Long? = null
        set(value) {
            val v = if (value == -1L) null else value
            field = v
        }

    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Sent unchanged; moving to the next page is left to the caller.
     */
    var page: Int = 0
    var pageSize: Int = 20

    /**
     * Server-reported total, updated only on success.
     */
    var totalCount: Int = 0

    companion object {
        const val TAG = "RestaurantListViewModel"
    }

    fun loadRestaurants() {
        val observable = ApiClient.apiService.getRestaurantList(
            brandId,
            regionId,
            longitude,
            latitude,
            page,
            pageSize,
            null,
        )

        subscribeIoMain(observable, object:BaseLoadingObserver<PageData<ArrayList<RestaurantInfo>>>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg)
            }

            override fun onSuccess(t: PageData<ArrayList<RestaurantInfo>>?) {
                t?.let {
                    // postValue delivers later, so observers already see the totalCount assigned
                    // on the next line.
                    restaurants.postValue(it.items)
                    totalCount = it.totalCount
                }
            }
        })
    }

    override fun load() {
        // Not call parent method
    }
}
