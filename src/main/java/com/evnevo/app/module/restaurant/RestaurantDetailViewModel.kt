/*
 * Holds the data for one restaurant's detail and booking screens and fetches it through the API
 * service. The restaurant details come from restaurantId plus optional coordinates, and a booking
 * URL comes from branchId. Assigning a non-empty branchId starts the booking URL request at once,
 * so nothing else has to call it. loadRestaurantInfo must be called after restaurantId, latitude
 * and longitude are set. Both results reach observers through LiveData, and null payloads are
 * dropped.
 */
package com.evnevo.app.module.restaurant

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.RestaurantInfo

class RestaurantDetailViewModel : AppBaseViewModel() {

    val restaurantInfo: MutableLiveData<RestaurantInfo> = MutableLiveData()
    /**
     * Set with setValue, which LiveData allows only on the main thread, so this observer callback
     * must run there.
     */
    val bookingUrl: MutableLiveData<String> = MutableLiveData()

    /**
     * -1 means no id has been assigned; loadRestaurantInfo sends whatever value is here.
     */
    var restaurantId: Long = -1
    var branchId: String = ""
        set(value) {
            field = value
            // An empty string skips the request, and each non-empty assignment sends a new one,
            // even if the value repeats.
            if (value.isNotEmpty())
                loadBookingUrl()
        }

    var latitude: Double? = null
    var longitude: Double? = null

    companion object {
        const val TAG = "RestaurantDetailViewModel"
    }

    private fun loadBookingUrl() {
        val observable = ApiClient.apiService.generateBookingUrl(branchId)

        // Hands the base view model's loadingState to the observer; the third handleFailure
        // argument differs from the detail call.
        subscribeIoMain(observable, object : BaseLoadingObserver<String>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, false)
            }

            override fun onSuccess(t: String?) {
                t?.let {
                    bookingUrl.setValue(it)
                }
            }
        })
    }

    fun loadRestaurantInfo() {
        // Longitude is passed before latitude, and null coordinates are sent as they are.
        val observable = ApiClient.apiService.getRestaurantDetail(
            restaurantId,
            longitude,
            latitude,
        )

        subscribeIoMain(observable, object: BaseLoadingObserver<RestaurantInfo>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg)
            }

            override fun onSuccess(t: RestaurantInfo?) {
                t?.let {
                    restaurantInfo.postValue(it)
                }
            }
        })
    }

    // 不调用父类的方法
    override fun load() {
    }
}
