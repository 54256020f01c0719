package com.evnevo.app.base

import androidx.lifecycle.y_2
import com.evnevo.android.booster.commons.net.LoadingObserver

abstract class BaseLoadingObserver<T>(loadingState: y_2<Boolean>? = null) : LoadingObserver<T>(loadingState) {
    /**
     * Every failure code counts as retryable.
     */
    override fun isRetryable(code: Int): Boolean = true
}
