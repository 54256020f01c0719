/*
 * Maps Retrofit responses wrapped in DataWrapper onto the onStart, onSuccess, onFailure and
 * onFinish callbacks. Server code 200 yields success. A 401 at either the HTTP or the server
 * level, and HTTP 410, post SessionExpiredEvent instead of calling onFailure. onFinish follows
 * every onNext and every onError, while onComplete does nothing.
 */
package com.evnevo.android.booster.commons.net

import com.evnevo.android.booster.commons.model.response.DataWrapper
import app.event.SessionExpiredEvent
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

/**
 * @description 封裝基底 Retrofit Observer
 */
abstract class ResultObserver<T> : Observer<Response<DataWrapper<T>>> {

    override fun onSubscribe(d: Disposable) {
        if (!d.isDisposed) {
            onStart()
        }
    }

    /**
     * Example: HTTP 200 with systemCode 500 calls onFailure(500, message), and HTTP 200 with an
     * empty body calls onFailure(-999, "").
     */
    override fun onNext(response: Response<DataWrapper<T>>) {
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.isSuccess()) {
                    onSuccess(it.data)
                } else if (401 == it.systemCode) {
                    EventBus.getDefault().post(SessionExpiredEvent())
                    return@let
                } else {
                    onFailure(it.systemCode, it.message)
                }
            } ?: let {
                onFailure(-999, "")
            }
        } else {
            if (401 == response.code()) {
                // The error body is parsed as DataWrapper only to forward its code and message
                // with the event; a missing body gives nulls.
                val wrapper = response.errorBody()?.string()?.let { Gson().fromJson(it, DataWrapper::class.java) }
                EventBus.getDefault()
                    .post(SessionExpiredEvent(wrapper?.systemCode, wrapper?.message))
            } else if (410 == response.code()) { // 帳號已刪除
                EventBus.getDefault().post(SessionExpiredEvent(-1, "您已刪除你的帳號，若有其他問題請聯繫客服"))
            } else if (500 == response.code()) {
                onFailure(response.code(), "網絡異常，請稍後重試")
            } else onFailure(response.code(), response.message())
        }

        onFinish()
    }

    override fun onError(e: Throwable) {
        // Transport errors and exceptions use -999, the same code as an empty body.
        onFailure(-999, e.message)
        onFinish()
    }

    override fun onComplete() {}

    abstract fun onStart()
    abstract fun onFinish()
    abstract fun onSuccess(data: T?)

    abstract fun isRetryable(code: Int): Boolean

    abstract fun onFailure(code: Int, message: String?)
}
