/*
 * Handler for retryWhen that waits delayMillis and resubscribes, up to maxRetries times.
 */
package com.evnevo.android.booster.commons.net

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * @description rx retry 延遲
 */
class RetryWithDelay(private val maxRetries: Int, private val delayMillis: Int) :
    Function<Observable<out Throwable?>, Observable<*>> {
    /**
     * Shared across all subscriptions that use this instance and never reset.
     */
    private var retryCount = 0

    override fun apply(observable: Observable<out Throwable?>): Observable<*> {
        return observable.flatMap {
            // With maxRetries 2, the first and second errors retry after the delay, and the third
            // error propagates.
            if (++retryCount <= maxRetries) {
                // 未超過重試次數：延遲後發出
                Observable.timer(delayMillis.toLong(), TimeUnit.MILLISECONDS)
            } else Observable.error<Throwable?>(it)
            // Max retries hit. Just pass the error along.
        }
    }
}
