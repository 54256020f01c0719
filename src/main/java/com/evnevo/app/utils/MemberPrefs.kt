/*
 * Keeps member state in the private "members" SharedPreferences file and in Hawk. The typed
 * getters fall back to fixed defaults (0, "", 0f, false, 0L) for absent keys. Every put writes
 * with commit, which saves synchronously before returning. Tokens and the login flag live in
 * SharedPreferences, and each login change is also pushed to CommonApplication's loginState. The
 * mobile number and member info live in Hawk, with member info keyed by the saved mobile, so
 * saveMobile must run first for memberInfo and saveMemberInfo to address the right entry.
 */
package com.evnevo.app.utils

import android.content.Context
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.app.model.MemberInfoModel
import com.orhanobut.hawk.Hawk

object MemberPrefs {

    private const val PREFS_NAME = "members"

    /**
     * A null or omitted default gives 0.
     */
    fun getInt2(key: String, default: Int? = null): Int {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sp.getInt(key, default ?: 0)
    }

    fun getString2(key: String): String {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sp.getString(key, "") ?: ""
    }

    fun getFloat2(key: String): Float {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sp.getFloat(key, 0f)
    }

    fun getBoolean(key: String, default: Boolean? = false): Boolean {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sp.getBoolean(key, default!!)
    }

    fun getLong2(key: String): Long {
        val sp =
            CommonApplication.application.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            )
        return sp.getLong(key, 0)
    }

    fun putInt2(key: String, value: Int) {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt(key, value)
        // commit blocks the calling thread until the write finishes and returns whether it
        // succeeded; that result is dropped here.
        editor.commit()
    }

    fun putString2(key: String, value: String) {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun putFloat2(key: String, value: Float) {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putFloat(key, value)
        editor.commit()
    }

    fun putBoolean2(key: String, value: Boolean) {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun putLong2(key: String, value: Long) {
        val sp =
            CommonApplication.application.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            )
        val editor = sp.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    // Doubles are kept as strings
    fun getDouble(key: String): Double {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return (sp.getString(key, "0") ?: "0").toDouble()
    }

    fun putDouble(key: String, value: Double) {
        val sp =
            CommonApplication.application
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(key, value.toString())
        editor.commit()
    }

    /**
     * A saved token "abc" yields "Bearer abc". No token yields an empty string, not a bare "Bearer
     * ".
     */
    val bearerToken: String
        get() {
            val token = getString2("ACCESS_TOKEN")
            return if (token.isEmpty()) "" else "Bearer $token"
        }

    fun saveAccessToken(token: String) {
        putString2("ACCESS_TOKEN", token)
    }

    fun saveRefreshToken(token: String) {
        putString2("REFRESH_TOKEN", token)
    }

    val accessToken: String
        get() {
            val token = getString2("ACCESS_TOKEN")
            return if (token.isEmpty()) "" else token
        }

    fun markLoggedIn() {
        // The flag is saved before observers are notified, so an observer that reads isLoggedIn
        // sees the new value.
        putBoolean2("login", true)
        CommonApplication.commonApplicationViewModel.loginState.value = true
    }

    fun markLoggedOut() {
        putBoolean2("login", false)
        CommonApplication.commonApplicationViewModel.loginState.value = false
    }

    val isLoggedIn: Boolean
        get() = getBoolean("login")

    val mobileNumber: String
        get() = Hawk.get("member_mobile", "")

    fun saveMobile(mobile: String) {
        Hawk.put("member_mobile", mobile)
    }

    private val mobile: String get() = mobileNumber

    // Member info is cached per mobile number
    val memberInfo: MemberInfoModel?
        get() = Hawk.get<MemberInfoModel?>("member_info::$mobile", null)

    /**
     * Writes under the key built from the current mobile, so changing the mobile later points
     * memberInfo at a different entry.
     */
    fun saveMemberInfo(model: MemberInfoModel?) {
        Hawk.put("member_info::$mobile", model)
    }
}
