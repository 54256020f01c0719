/*
 * Web service that sends a bearer token on every request and persists the token to KvStore
 * whenever it is set.
 */
package com.evnevo.android.booster.commons.net

import com.evnevo.android.booster.commons.persistent.kv.KvStore

/**
 * @description 需要帶 token 的 api web service
 */
object AuthWebService : BaseWebService() {

    override val headers: Map<String, String>?
        get() = mapOf("Authorization" to "Bearer $token")

    override val baseUrl: String
        get() = System.getProperty("api.base.url", "https://app.example/api/app/")

    var token: String? = KvStore.prefs.getString("token", null)
        set(value) {
            field = value
            KvStore.edit { it.putString("token", value) }
        }
}
