/*
 * Process-wide state: LiveData flags for dialogs, toasts, refresh, token expiry, network, push and
 * benefit display, plus a list of live activities so all of them can be finished at once.
 */
package com.evnevo.app.base

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

object AppState {
    val dialogEvent = MutableLiveData<Boolean>()
    val loadingObservable = ObservableBoolean(false)
    val toastEvent = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Boolean>()
    var tokenExpiredEvent = MutableLiveData<Boolean>(false)
    val networkAvailable = MutableLiveData<Boolean>(false)
    val pushEnabled = MutableLiveData<Boolean>(false)
    val hasTransactionPassword = MutableLiveData<Boolean>(false)
    val showCardBenefit = MutableLiveData<Boolean>(false)
    val showMemberBenefit = MutableLiveData<Boolean>(false)

    /**
     * Holds strong references, so each pushed activity stays reachable until removeActivity is
     * called for it.
     */
    private val activityStack: ArrayList<Activity> = ArrayList<Activity>()

    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /** Called as an activity is destroyed, so the list holds no destroyed activity. */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every listed activity in push order, then empties the list.
     */
    fun finishAllActivities() {
        for (activity in activityStack) {
            activity.finish()
        }

        activityStack.clear()
    }

    /**
     * Nothing in this object updates these two values.
     */
    var activityCount = 0
    var isForeground = false
}
