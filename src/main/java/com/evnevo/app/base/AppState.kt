package com.evnevo.app.base

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.y_2

object AppState {
    val dialogEvent = y_2<Boolean>()
    val loadingObservable = ObservableBoolean(false)
    val toastEvent = y_2<Boolean>()
    val refreshEvent = y_2<Boolean>()
    var tokenExpiredEvent = y_2<Boolean>(false)
    val networkAvailable = y_2<Boolean>(false)
    val pushEnabled = y_2<Boolean>(false)

    private val activityStack: ArrayList<Activity> = ArrayList<Activity>()

    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * Finishes every pushed activity in push order, then empties the list.
     */
    fun finishAllActivities() {
        for (activity in activityStack) {
            activity.finish()
        }

        activityStack.clear()
    }

    /**
     * Plain fields, not observable; changes are not announced.
     */
    var activityCount = 0
    var isForeground = false
}
