/*
 * Loads bonus records from the API for the current record type and publishes them through records.
 * Switching tabs stores the index, maps it to a type string and reloads, so recordType must be set
 * before loadRecords reads it.
 */
package com.evnevo.app.module.record

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.MemberInfoModel
import com.evnevo.app.model.PointRecordModel

class PointRecordViewModel : AppBaseViewModel() {

    companion object {
        const val TAG = "PointRecordViewModel"
    }

    var selectedTab = MutableLiveData(0)
    var records = MutableLiveData<List<PointRecordModel>>()
    var memberInfo = MutableLiveData<MemberInfoModel>()
    var recordType = MutableLiveData("income")

    fun loadRecords() {
        // Falls back to "income" if recordType holds null.
        subscribeIoMain(
            ApiClient.apiService.getBonusRecords(recordType.value ?: "income"),
            object : BaseLoadingObserver<List<PointRecordModel>>(loadingState) {
                override fun onSuccess(data: List<PointRecordModel>?) {
                    records.value = data
                }

                override fun onFailure(code: Int, msg: String?) {
                    handleFailure(code, msg)
                }
            })
    }

    fun selectTab(index: Int) {
        selectedTab.value = index
        // Indexes other than 0 or 1 keep the previous type, so the reload fetches the same kind of
        // records again.
        when (index) {
            0 -> recordType.value = "income"
            1 -> recordType.value = "expenses"
        }
        loadRecords()
    }
}
