/*
 * Loads the user's reservations and publishes them through bookings. loadBookings is called by
 * load and also straight from the list screen on each resume; it requests the full list with
 * getMyReservations, which takes no arguments, and failures go to handleFailure.
 */
package com.evnevo.app.module.booking

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.BookingModel

class MineBookingViewModel : AppBaseViewModel() {

    companion object {
        const val TAG = "MineBookingViewModel"
    }

    val bookings = MutableLiveData<ArrayList<BookingModel>>()

    val pageSize = 15
    var page = 1
    var lastId = "-1"
    var total = 0

    override fun load() {
        loadBookings()
    }

    fun loadBookings() {
        subscribeIoMain(ApiClient.apiService.getMyReservations(), object : BaseLoadingObserver<ArrayList<BookingModel>>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, false)
            }

            override fun onSuccess(list: ArrayList<BookingModel>?) {
                // A null body leaves bookings unchanged, so the screen, emptied on resume, stays
                // empty.
                list?.let { bookings.setValue(it) }
            }

        })
    }

    override fun clearState() {
        super.clearState()
    }
}
