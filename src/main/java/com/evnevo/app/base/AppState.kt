package com.evnevo.app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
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

    private val activityStack: ArrayList<Activity> = ArrayList<Activity>()

    private var destroyCallbacksRegistered = false

    private val destroyCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
        }
    }

    fun pushActivity(activity: Activity) {
        if (!destroyCallbacksRegistered) {
            activity.application.registerActivityLifecycleCallbacks(destroyCallbacks)
            destroyCallbacksRegistered = true
        }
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
