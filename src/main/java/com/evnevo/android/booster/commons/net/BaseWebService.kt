/*
 * Each service object builds one OkHttp client and one Retrofit instance from its headers, base
 * URL and timeouts. Every request passes through a network interceptor that adds the subclass
 * headers and posts SessionExpiredEvent on HTTP 401, and then through a logging interceptor.
 * Retrofit returns RxJava2 observables and converts bodies with Gson.
 */
package com.evnevo.android.booster.commons.net

import android.content.Context
import android.net.ConnectivityManager
import com.evnevo.android.booster.commons.base.CommonApplication
import app.event.SessionExpiredEvent
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @description retrofit 封装类
 */
abstract class BaseWebService {

    companion object {
        const val TAG = "BaseWebServiceModel"
        /**
         * Reads headers on each request, so header getters that compute their values take effect
         * without rebuilding the client. The response is returned unchanged even on a 401.
         */
        private fun applyInterceptor(baseWebService: BaseWebService, chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            baseWebService.headers?.forEach { (k, v) ->
                requestBuilder.addHeader(k, v)
            }
            val response = chain.proceed(requestBuilder.build()).also {
                if (it.code() == 401) {
                    // 401 未授權時發出事件
                    EventBus.getDefault().post(SessionExpiredEvent())
                }
            }
            return response
        }
    }

    abstract val headers: Map<String, String>?
    open val baseUrl: String = ""
    /**
     * Timeouts are in milliseconds, so 60 * 1000 is 60 seconds.
     */
    open val connectTimeout: Long = 60 * 1000L
    open val readTimeout: Long = 60 * 1000L
    open val writeTimeout: Long = 60 * 1000L
    /**
     * The header interceptor is added before the logging one, so logged requests already include
     * the added headers.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().addNetworkInterceptor { chain -> applyInterceptor(this, chain) }
        .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
        .addNetworkInterceptor(createLoggingInterceptor())
        .build()

    /**
     * Built during construction, and Retrofit requires the base URL to end with a slash, as the
     * default in AuthWebService does.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private fun isNetworkAvailable(): Boolean {
        val cm = CommonApplication.application.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * The level is NONE, so nothing is logged unless a subclass overrides this method.
     */
    open fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return interceptor
    }
}
