/*
 * Supplies the settings the inherited web service needs: request logging is off, the base URL
 * comes from a system property with a fixed fallback, and every request carries auth and device
 * headers. The Retrofit ApiService is created once from the inherited retrofit instance, when the
 * object is first used.
 */
package com.evnevo.app.base

import android.os.Build
import app.locale.DeviceUtil
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.android.booster.commons.net.BaseWebService
import com.evnevo.app.ApiService
import com.evnevo.app.utils.MemberPrefs
import okhttp3.logging.HttpLoggingInterceptor

object ApiClient : BaseWebService() {

    override fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return httpLoggingInterceptor
    }

    /**
     * Read on every access, so the system property is checked each time; without it the fixed
     * default URL is used.
     */
    override val baseUrl: String
        get() = System.getProperty("api.base.url", "https://app.example/api/app/")

    /**
     * A getter, so the bearer token and push token are read from MemberPrefs on every access; the
     * app version is sent under both "version" and "AppVersion".
     */
    override val headers: Map<String, String>
        get() = mapOf(
                "Authorization" to MemberPrefs.bearerToken,
                "version" to DeviceUtil.getAppVersion(CommonApplication.application),
                "deviceToken" to MemberPrefs.getString2("push_token"),
                "deviceUUID" to DeviceUtil.getDeviceUuid(CommonApplication.application),
                "deviceType" to "AOS",
                "osVersion" to Build.VERSION.RELEASE,
                "modelId" to DeviceUtil.getModelId(),
                "AppVersion" to DeviceUtil.getAppVersion(CommonApplication.application),
                "AppOS" to "Android",
        )

    /**
     * Created once, when ApiClient is first used, from the inherited retrofit instance and the
     * base URL setting.
     */
    val apiService: ApiService = retrofit.create(ApiService::class.java)
}
