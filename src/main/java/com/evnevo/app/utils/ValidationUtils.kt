/*
 * Checks passwords, phone numbers, codes, emails, URLs and special characters against regular
 * expressions. Also computes the great-circle distance between two coordinates and returns it as a
 * string in kilometres.
 */
package com.evnevo.app.utils

import android.util.Patterns
import java.math.BigDecimal
import java.util.regex.Pattern

object ValidationUtils {

    fun isPasswordValid(phoneCode: String): Boolean {
        // Requires 6 to 12 characters, letters and digits only, with at least one of each: abc123
        // passes and abcdef fails.
        val p = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,12}$")
        val m = p.matcher(phoneCode)
        return m.find()
    }

    fun isPhoneValid(phoneCode: String): Boolean {
        // Uses find() rather than matches(), so an unanchored expression would accept a match
        // anywhere in the input.
        val p = Pattern.compile(MobileRegularExp.TW.regularExp)
        val m = p.matcher(phoneCode)
        return m.find()
    }

    fun isCodeValid(phoneCode: String): Boolean{
        // Requires a slash followed by exactly seven characters. Inside the class, +-. is a range
        // from + to ., so a comma is also admitted.
        val p = Pattern.compile("^/[A-Z0-9+-.]{7}$")
        val m = p.matcher(phoneCode)
        return m.find()
    }

    /**
     * 获取当前定位与当前定位距离
     */
    fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): String?{
        val R = 6371.0
        val φ1 = lat1 * Math.PI / 180  // φ, λ in radians
        val φ2 = lat2 * Math.PI / 180
        val Δφ = (lat1 - lat2) * Math.PI / 180
        val Δλ = (lon1 - lon2) * Math.PI / 180

        val a = Math.sin(Δφ / 2) * Math.sin(Δφ / 2) +
                Math.cos(φ1) * Math.cos(φ2) *
                Math.sin(Δλ / 2) * Math.sin(Δλ / 2)
        val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))

        // Haversine formula on a sphere of radius 6371 km. From (0, 0) to (0, 1), c is about
        // 0.017453 and d is about 111.19.
        val d = R * c

        // Rounded half-up to one decimal and returned as a Double's string, so 111.19 becomes
        // 111.2 and 5 becomes 5.0.
        return (BigDecimal(d).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()).toString() + ""
    }

    /**
     * 验证email
     */
    fun isEmailValid(strEmail: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(strEmail).matches();
    }

    /**
     * 验证特殊字符
     */
    fun containsSpecialChars(str: String): Boolean {
        // Returns true when any single character from the set appears, including the full-width
        // punctuation.
        val p = Pattern.compile("[`~!@#\$%^&*()+=|{}':;'\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’？]")
        val m = p.matcher(str)
        return m.find()
    }

    fun isUrlValid(url: String): Boolean {
        val p = Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+(\\?{0,1}(([A-Za-z0-9-~]+\\={0,1})([A-Za-z0-9-~]*)\\&{0,1})*)$")
        val m = p.matcher(url)
        // The scheme is http, https or ftp in any letter case, followed by any number of slashes.
        // matches() requires the whole string to fit the pattern.
        return m.matches()
    }

}
