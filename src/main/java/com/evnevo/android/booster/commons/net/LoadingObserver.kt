/*
 * Sets the optional loading LiveData to true on start and to false on finish.
 */
package com.evnevo.android.booster.commons.net

import androidx.lifecycle.MutableLiveData

/**
 * @description loading 狀態的 ResultObserver
 * @param loadingState 是否轉圈圈 [MutableLiveData]
 */
abstract class LoadingObserver<T>(private val loadingState: MutableLiveData<Boolean>? = null) :
    ResultObserver<T>() {

    override fun onStart() {
        // setValue must run on the main thread, so callbacks must be delivered there.
        loadingState?.setValue(true)
    }

    override fun onFinish() {
        loadingState?.setValue(false)
    }
}
