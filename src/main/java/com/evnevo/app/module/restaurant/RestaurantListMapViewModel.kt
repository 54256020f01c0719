/*
 * Loads regions, brands and restaurant pages from the API for the restaurant list/map screen and
 * publishes each result through LiveData. load() fetches regions and brands, and each list gets a
 * synthetic "all" entry with id -1 at index 0. The brandId and regionId setters turn that -1 back
 * into null, so choosing "all" drops the filter. Every assignment to brandId, regionId or
 * pageIndex immediately calls loadRestaurants(), so setting several of them in a row sends several
 * requests. Request failures are passed to handleFailure.
 */
package com.evnevo.app.module.restaurant

import androidx.lifecycle.MutableLiveData
import app.ext.view.getAppString
import app.ext.view.subscribeIoMain
import com.google.android.gms.maps.model.LatLng
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.BrandModel
import com.evnevo.app.model.RegionModel
import com.evnevo.app.model.RestaurantInfo

class RestaurantListMapViewModel : AppBaseViewModel() {

    companion object {
        const val TAG = "RestaurantListMapViewModel"
    }

    /**
     * -1 is the id given to the "all brands" entry in loadBrands and is stored as null. Any
     * assignment, even of the current value, sends a new restaurant request.
     */
    var brandId: Long? = null
        set(value) {
            field = if (value != null && value == -1L) {
                null
            } else value

            loadRestaurants()
        }

    /**
     * Same rule as brandId: -1 from the "all areas" entry becomes null, and every assignment
     * reloads.
     */
    var regionId: Long? = null
        set(value) {
            field = if (value != null && value == -1L) {
                null
            } else value

            loadRestaurants()
        }

    var location: LatLng? = null
    /**
     * latitude and longitude are read when loadRestaurants builds the request. Changing them does
     * not reload on its own; they take effect on the next filter or page assignment.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Starts at -1. Each assignment stores the value and reloads with that index.
     */
    var pageIndex = -1
        set(value) {
            field = value
            loadRestaurants()
        }

    var pageSize = 20
    /**
     * Overwritten from the response's totalCount on each successful restaurant load.
     */
    var totalCount = 0
    val regions = MutableLiveData<ArrayList<RegionModel>>()
    val restaurants = MutableLiveData<ArrayList<RestaurantInfo>>()
    val selectedRestaurant = MutableLiveData<RestaurantInfo>()
    val brands = MutableLiveData<ArrayList<BrandModel>>()

    fun loadRegions() {
        val loadRegionsObservable = ApiClient.apiService.getRegions()
        loadRegionsObservable.subscribeIoMain(object : BaseLoadingObserver<java.util.ArrayList<RegionModel>>(loadingState) {

            override fun onSuccess(result: java.util.ArrayList<RegionModel>?) {
                // The "all areas" entry at index 0 uses id -1, which the regionId setter maps back
                // to null. When result is null nothing is added and regions is set to null.
                result?.add(
                    0,
                    RegionModel(
                        id = -1L,
                        name = getAppString(R.string.restaurant_all_area),
                        soft = 0,
                        lat = 0.0,
                        lng = 0.0
                    )
                )
                regions.setValue(result)
            }

            override fun onFailure(errorCode: Int, errorText: String?) {
                handleFailure(errorCode, errorText)
            }
        })
    }

    fun loadRestaurants() {
        // Arguments go in the order brand, region, longitude, then latitude. The sixth and seventh
        // arguments are the fixed values null and 1.
        val loadRestaurantsObservable = ApiClient.apiService.getRestaurantList(
            brandId,
            regionId,
            longitude,
            latitude,
            pageIndex,
            null,
            1
        )
        loadRestaurantsObservable.subscribeIoMain(object :
            BaseLoadingObserver<com.evnevo.app.base.PageData<java.util.ArrayList<RestaurantInfo>>>(loadingState) {

            override fun onSuccess(result: com.evnevo.app.base.PageData<java.util.ArrayList<RestaurantInfo>>?) {
                if (result != null) {
                    // Each response replaces the list rather than appending to it, so a page
                    // change shows only that page's items. A null result leaves both the list and
                    // totalCount unchanged.
                    restaurants.setValue(result.items)
                    totalCount = result.totalCount
                }
            }

            override fun onFailure(errorCode: Int, errorText: String?) {
                handleFailure(errorCode, errorText)
            }
        })
    }

    /**
     * Restaurants are not fetched here. They load only when a filter or pageIndex is assigned.
     */
    override fun load() {
        loadRegions()
        loadBrands()
    }

    override fun clearState() {
        super.clearState()
    }

    fun loadBrands() {
        val loadBrandsObservable = ApiClient.apiService.getBrands()
        loadBrandsObservable.subscribeIoMain(object : BaseLoadingObserver<java.util.ArrayList<BrandModel>>(loadingState) {

            override fun onSuccess(result: java.util.ArrayList<BrandModel>?) {
                // Unlike loadRegions, a null result leaves brands untouched instead of publishing
                // null.
                if (result != null) {
                    result.add(
                        0,
                        BrandModel(id = -1L, name = getAppString(R.string.restaurant_all_brand), "")
                    )
                    brands.setValue(result)
                }
            }

            override fun onFailure(errorCode: Int, errorText: String?) {
                handleFailure(errorCode, errorText)
            }
        })
    }

}
