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
        httpLoggingInterceptor.e(HttpLoggingInterceptor.Level.NONE)
        return httpLoggingInterceptor
    }

    override fun getBaseUrl(): String {
        return "https://app.example/api/app/"
    }

    /**
     * Token values are read on each call. "version" and "AppVersion" carry the same value, and the
     * device type is given as both "AOS" and "Android".
     */
    override fun getHeaders(): Map<String, String>? {
        return mapOf(
                "Authorization" to MemberPrefs.getBearerToken(),
                "version" to DeviceUtil.getAppVersion(CommonApplication.application),
                "deviceToken" to MemberPrefs.getString("push_token"),
                "deviceUUID" to DeviceUtil.getDeviceUuid(CommonApplication.application),
                "deviceType" to "AOS",
                "osVersion" to Build.VERSION.RELEASE,
                "modelId" to DeviceUtil.getModelId(),
                "AppVersion" to DeviceUtil.getAppVersion(CommonApplication.application),
                "AppOS" to "Android",
        )
    }

    /**
     * Created once, when ApiClient is first used, from the inherited retrofit instance and the
     * fixed base URL.
     */
    val apiService: ApiService = retrofit.create(ApiService::class.java)
}
