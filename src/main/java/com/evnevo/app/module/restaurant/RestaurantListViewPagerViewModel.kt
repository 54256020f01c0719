/*
 * Fetches the brand and region lists used as filters for the restaurant list. It puts an "all"
 * entry with id -1 at the front of each list before publishing it. The two loaded flags record
 * whether the latest request for each list succeeded. The brand list skips publishing when the
 * payload is null; the region list publishes it anyway.
 */
package com.evnevo.app.module.restaurant

import androidx.lifecycle.MutableLiveData
import app.ext.view.getAppString
import app.ext.view.subscribeIoMain
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.BrandModel
import com.evnevo.app.model.RegionModel

class RestaurantListViewPagerViewModel : AppBaseViewModel() {
    val regions = MutableLiveData<ArrayList<RegionModel>>()
    val brands = MutableLiveData<ArrayList<BrandModel>>()

    /**
     * Both start false, become true on success and go back to false on failure.
     */
    var regionsLoaded = false
    var brandsLoaded = false

    companion object {
        const val TAG = "RestaurantListViewPagerViewModel"
    }

    // 不调用父类的方法
    override fun load() {

    }

    fun loadBrands() {
        val observable = ApiClient.apiService.getBrands()

        subscribeIoMain(observable, object:BaseLoadingObserver<ArrayList<BrandModel>>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg)
                brandsLoaded = false
            }

            override fun onSuccess(t: ArrayList<BrandModel>?) {
                t?.let {
                    // The -1 id is what RestaurantListViewModel's setters turn into "no filter".
                    val all = BrandModel(-1L, getAppString(R.string.restaurant_all_brand), "")
                    // Inserts into the returned list itself, so 3 brands become 4 with "all" at
                    // index 0.
                    it.add(0, all)
                    brands.setValue(it)

                    brandsLoaded = true
                }
            }
        })
    }

    fun loadRegions() {
        val observable = ApiClient.apiService.getRegions()

        subscribeIoMain(observable, object:BaseLoadingObserver<ArrayList<RegionModel>>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg)
                regionsLoaded = false
            }

            override fun onSuccess(t: ArrayList<RegionModel>?) {
                t?.let {
                    // Apart from the id and the label, this placeholder has zero values for the
                    // remaining fields.
                    val all = RegionModel(-1L, getAppString(R.string.restaurant_all_area), 0, 0.0, 0.0)
                    it.add(0, all)
                }

                // Runs even when t is null, so observers can receive null and regionsLoaded still
                // becomes true.
                regions.setValue(t)

                regionsLoaded = true
            }
        })
    }
}
