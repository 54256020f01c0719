/*
 * Fetches the URL of one booking's detail page and publishes it through url. The request starts
 * from the id setter, so each assignment, even of the same value, sends a new one; failures go to
 * handleFailure while the observer tracks loadingState.
 */
package com.evnevo.app.module.booking

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver

class BookingDetailViewModel: AppBaseViewModel() {

    companion object {
        const val TAG = "BookingDetailViewModel"
    }

    // setting the id loads the booking detail
    var id: String = ""
        set(value) {
            field = value
            loadDetail()
        }

    var name: String = ""
    val url = MutableLiveData<String> ()

    override fun load() {
    }

    private fun loadDetail() {
        subscribeIoMain(ApiClient.apiService.getReservationsUrl(id), object : BaseLoadingObserver<String>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, false)

            }

            override fun onSuccess(urlString: String?) {
                // A null body is ignored, leaving url and any page already loaded unchanged.
                urlString?.let { url.setValue(it) }
            }

        })
    }

    override fun clearState() {
        super.clearState()
    }
}
