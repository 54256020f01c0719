/*
 * Holds the record screen's selected tab index and the point-record type for the points tab, both
 * starting at zero.
 */
package com.evnevo.app.module.record

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel

class PointRecordActivityViewModel : AppBaseViewModel() {
    companion object { const val TAG = "PointRecordActivityViewModel" }
    val tabPosition = androidx.databinding.ObservableInt(0)
    var pointRecordType = MutableLiveData(0)
}
