package com.evnevo.app

import android.net.Uri
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/**
 * One replacement server for the whole run; the app's base URL setting points at it before the
 * app first talks to its backend.
 */
object TestSupport {
    val server: ApiServer by lazy {
        ApiServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    /**
     * Signs in on the server's login page as a member would, and returns the LoginResult URL that
     * the page redirects the app's WebView to.
     */
    fun loginRedirect(mobile: String = "0912345678", password: String = "1234"): String {
        val base = server.baseUrl().removeSuffix("api/app/")
        val c = URL("${base}pages/login/submit?mobile=$mobile&password=$password").openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        return c.getHeaderField("Location").also { c.disconnect() }
    }

    fun accessToken(redirect: String = loginRedirect()): String =
        Uri.parse(redirect).getQueryParameter("access_token")!!

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
