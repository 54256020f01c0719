/*
 * Backs the contact form. It loads brands, reloads the store list whenever a brand is assigned,
 * and submits the form to the contactUs endpoint. The order is load() filling brandList, then an
 * assignment to brandId whose setter calls loadStores to refill storeList, then submitContactUs
 * sending the entered fields plus any chosen brand and store. brandId and storeId double as
 * selection state, with 0 meaning nothing chosen. Submission results reach caller-supplied lambdas
 * rather than LiveData.
 */
package com.evnevo.app.module.account

import androidx.lifecycle.MutableLiveData

import app.ext.view.subscribeIoMain

import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.IdNameModel
import com.evnevo.app.model.RestaurantInfo

import java.util.ArrayList
import java.util.HashMap

class ContactUsViewModel : AppBaseViewModel() {

    var countryId: Int = 0

    /**
     * A value of 0 means no store is chosen, and submitContactUs then leaves storeId out of the
     * body.
     */
    var storeId: Long = 0

    // Changing the brand reloads its store list
    var brandId: Long = 0
        set(value) {
            // The field is written before loadStores runs because loadStores reads brandId for its
            // request. Every assignment reloads, even one that repeats the current value.
            field = value
            loadStores()
        }

    val storeList = MutableLiveData<ArrayList<IdNameModel>>()
    val restaurantInfo = MutableLiveData<RestaurantInfo>()


    val brandList = MutableLiveData<ArrayList<IdNameModel>>()

    var restaurantId: Long = -1L
    var latitude: Double = -1.0
    var longitude: Double = -1.0
    var selectedIndex: Int = -1
    var pageSize: Int = 20


    fun loadStores() {
        // Reads brandId once, so the request uses the brand current at call time. A null body
        // keeps the old storeList.
        val brandIdValue = brandId
        ApiClient.apiService.getCounterSelect(brandIdValue)
            .subscribeIoMain(
                object : BaseLoadingObserver<ArrayList<IdNameModel>>(loadingState) {
                    override fun onSuccess(data: ArrayList<IdNameModel>?) {
                        data?.apply {
                            storeList.setValue(this)
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        handleFailure(code, message)
                    }
                }
            )
    }


    override fun clearState() {
        super.clearState()
    }

    /**
     * Only brands load up front, and stores wait until a brand is assigned.
     */
    override fun load() {
        loadBrands()
    }

    fun loadBrands() {
        ApiClient.apiService.getBrandSelect().subscribeIoMain(
            object : BaseLoadingObserver<ArrayList<IdNameModel>>(loadingState) {
                override fun onSuccess(data: ArrayList<IdNameModel>?) {
                    data?.apply {
                        brandList.setValue(this)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    handleFailure(code, message)
                }
            }
        )
    }


    fun submitContactUs(
        name: String,
        phone: String,
        email: String,
        content: String,
        onFailed: (String) -> Unit,
        onSucceed: () -> Unit
    ) {
        val data: HashMap<String, Any> = HashMap()
        data["name"] = name
        data["email"] = email
        data["phoneNumber"] = phone
        // A value of false marks an ordinary message, while the account deletion request sends
        // true to the same endpoint.
        data["applyForDeletion"] = false

        // Zero ids are left out, so with brandId 5 and storeId 0 the body carries brandId but has
        // no storeId key.
        if (0L != brandId) {
            data["brandId"] = brandId
        }

        if (0L != storeId) {
            data["storeId"] = storeId
        }

        data["proposal"] = content
        ApiClient.apiService.contactUs(data)
            .subscribeIoMain(ContactUsCallback(onSucceed, onFailed, loadingState))
    }


    /**
     * onSucceed runs only for a true body. False or null runs neither lambda, and a null failure
     * message reaches onFailed as an empty string.
     */
    private class ContactUsCallback(
        val onSucceed: () -> Unit,
        val onFailed: (String) -> Unit,
        loadingState: MutableLiveData<Boolean>
    ) : BaseLoadingObserver<Boolean>(loadingState) {

        override fun onSuccess(data: Boolean?) {
            if (true == data) {
                onSucceed()
            }
        }

        override fun onFailure(code: Int, message: String?) {
            onFailed(message ?: "")
        }

    }


    companion object {
        const val TAG = "ContactUsViewModel"
    }


}
