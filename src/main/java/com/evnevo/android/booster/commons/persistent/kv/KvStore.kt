/*
 * Keeps values in one private SharedPreferences file; objects are turned into JSON by Gson and
 * stored as Base64 text, and getObject undoes both steps with the caller's Type.
 */
package com.evnevo.android.booster.commons.persistent.kv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.evnevo.android.booster.commons.base.CommonApplication
import java.lang.reflect.Type

object KvStore {

    private val gson = Gson()
    private const val PREFS_NAME = "common_share_prfs"
    /**
     * Created on first use of KvStore, so CommonApplication.application must already be set by
     * then.
     */
    val prefs: SharedPreferences =
        CommonApplication.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)


    fun decodeBase64(s: String?): String? {
        return s?.let {
            String(Base64.decode(it, Base64.NO_WRAP), Charsets.UTF_8)
        }
    }


    fun encodeBase64(s: String?): String? {
        return s?.let {
            // "hi" becomes "aGk="; NO_WRAP keeps the text on one line.
            Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
        }
    }


    fun edit(task: (SharedPreferences.Editor) -> Unit) {
        val editor = prefs.edit()
        task.invoke(editor)
        // apply changes memory at once and writes to disk in the background.
        editor.apply()
    }

    fun <T> getObject(key: String?, type: Type, defaultValue: T?): T? {
        val s = prefs.getString(key, null)
        s?.let {
            return gson.fromJson(decodeBase64(s), type)
        }

        return defaultValue
    }


    fun putObject(key: String?, value: Any?) {
        val s = value?.let {
            gson.toJson(it)
        }
        // A null value puts a null string, which removes the key, so getObject then returns
        // defaultValue.
        edit {
            it.putString(key, encodeBase64(s))
        }
    }


    fun putObjectWithType(key: String?, value: Any?, type: Type) {
        val s = value?.let {
            gson.toJson(it, type)
        }
        edit {
            it.putString(key, encodeBase64(s))
        }
    }

}
