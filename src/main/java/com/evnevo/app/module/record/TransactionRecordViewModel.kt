/*
 * Fetches the transaction record list from the API and exposes it as LiveData. Failures go to the
 * shared handleFailure, and loadingState is passed to the observer.
 */
package com.evnevo.app.module.record

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.TransactionRecordModel

class TransactionRecordViewModel : AppBaseViewModel() {

    companion object {
        const val TAG = "TransactionRecordViewModel"
    }

    var records = MutableLiveData<List<TransactionRecordModel>>()

    fun loadRecords() {
        subscribeIoMain(
            ApiClient.apiService.getTransactionRecords(),
            object : BaseLoadingObserver<List<TransactionRecordModel>>(loadingState) {
                override fun onSuccess(data: List<TransactionRecordModel>?) {
                    // Unlike the points view model's direct assignment, postValue can be called
                    // from any thread, and rapid successive posts keep only the last value.
                    records.postValue(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    handleFailure(code, msg)
                }
            })
    }
}
