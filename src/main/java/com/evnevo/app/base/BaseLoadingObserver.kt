/*
 * Loading observer for this app whose isRetryable returns true for every failure code.
 */
package com.evnevo.app.base

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.net.LoadingObserver

abstract class BaseLoadingObserver<T>(loadingState: MutableLiveData<Boolean>? = null) : LoadingObserver<T>(loadingState) {
    override fun isRetryable(code: Int): Boolean = true
}
