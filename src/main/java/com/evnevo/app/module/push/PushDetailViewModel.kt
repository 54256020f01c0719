/*
 * Holds a push id, fetches the matching PushDetail through ApiClient and reports the outcome on
 * two LiveData streams, detailLiveData on success and errorMessage on failure, which
 * PushDetailActivity observes. detailId has to be set before loadDetail is called.
 */
package com.evnevo.app.module.push

import android.annotation.SuppressLint
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.PushDetail

class PushDetailViewModel : AppBaseViewModel() {
    var detailId = ObservableInt(0)
    var detailLiveData = MutableLiveData<PushDetail>()
    var errorMessage = MutableLiveData<String>()

    /**
     * The value returned by the subscribe chain is discarded, so the lint check for unused results
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    fun loadDetail() {
        ApiClient.apiService
            .getPushDetail(detailId.get())
            .subscribeIoMain(object :BaseLoadingObserver<PushDetail>(loadingState) {
                override fun onFailure(code: Int, msg: String?) {
                    handleFailure(code, msg, false)

                    // handleFailure runs first. The message then goes to errorMessage, whose
                    // observer in the detail screen shows the exit dialog.
                    errorMessage.setValue(msg)
                }

                override fun onSuccess(data: PushDetail?) {
                    detailLiveData.setValue(data)
                }

            })

    }
}
