/*
 * Serialises any value to a JSON string with one shared Gson.
 */
package com.evnevo.app.utils

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)
}
