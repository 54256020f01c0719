/*
 * Starts RxJava interval, interval-range and one-shot timer streams timed in milliseconds, and
 * delivers each value on the Android main thread to an optional TimerListener. The start methods
 * return nothing, so the Disposable passed with each tick is the caller's only handle for stopping
 * a stream. Each observer stores the Disposable from onSubscribe and hands it to the listener on
 * every onNext. It disposes that Disposable when the stream completes or fails.
 */
package com.evnevo.app.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Helpers that run RxJava interval and timer observables
 */

object RxTimer {

    private var disposable: Disposable? = null

    /**
     * Emits 0, 1, 2 and so on every period after initialDelay and never completes by itself, so it
     * runs until the listener disposes it.
     */
    fun  startInterval(initialDelay: Long, period: Long, listener: TimerListener? = null) {
        Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IntervalObserver(listener))
    }

    fun  startIntervalRange(start: Long, count: Long, initialDelay: Long, period: Long, listener: TimerListener? = null) {
        // start=1, count=3 emits 1, 2, 3 and then completes. Ticks are delivered on the main
        // thread.
        Observable.intervalRange(start, count, initialDelay, period, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IntervalRangeObserver(listener))
    }

    /**
     * Emits a single 0 after delay, then completes.
     */
    fun  startTimer(delay: Long, listener: TimerListener?) {

        Observable.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TimerObserver(listener))
    }
    
    /**
     * Receives each emitted value and the subscription's Disposable; calling dispose from onTick
     * stops later ticks.
     */
    interface TimerListener {
        fun onTick(tick : Long, disposable: Disposable? = null)
    }

    class IntervalObserver(private val listener: TimerListener? = null) : Observer<Long> {

        private var disposable: Disposable? = null

        private fun notifyTick(tick: Long) {
            listener?.onTick(tick, disposable)
        }

        override fun onNext(t: Long) {
            notifyTick(t)
        }

        /**
         * Errors are not passed to the listener, so the stream just ends silently.
         */
        override fun onError(e: Throwable) {
            disposable?.dispose()
        }

        override fun onComplete() {
            disposable?.dispose()
        }

        /**
         * Rx calls onSubscribe before any onNext, so the listener gets a non-null Disposable.
         */
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

    }

    /**
     * Same behavior as IntervalObserver, used for the finite range stream.
     */
    class IntervalRangeObserver(private val listener: TimerListener? = null) : Observer<Long> {

        private var disposable: Disposable? = null

        private fun notifyTick(tick: Long) {
            listener?.onTick(tick, disposable)
        }

        override fun onNext(t: Long) {
            notifyTick(t)
        }

        override fun onError(e: Throwable) {
            disposable?.dispose()
        }

        override fun onComplete() {
            disposable?.dispose()
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

    }

    /**
     * Same behavior as IntervalObserver, used for the single timer value.
     */
    class TimerObserver(private val listener: TimerListener? = null) : Observer<Long> {

        private var disposable: Disposable? = null

        private fun notifyTick(tick: Long) {
            listener?.onTick(tick, disposable)
        }

        override fun onNext(t: Long) {
            notifyTick(t)
        }

        override fun onError(e: Throwable) {
            disposable?.dispose()
        }

        override fun onComplete() {
            disposable?.dispose()
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

    }

}
