package com.evnevo.app

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import app.ext.view.lastClickTime
import com.evnevo.android.booster.commons.model.response.DataWrapper
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.MemberPrefs
import io.reactivex.Observable
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response
import stubserver.ApiServer

/**
 * One replacement server for the whole run; the app's base URL and hub settings point at it before
 * the app first talks to its backend.
 */
object TestSupport {
    val server: ApiServer by lazy {
        ApiServer.start(0).also {
            System.setProperty("api.base.url", it.baseUrl())
            System.setProperty("signalr.hub.url", it.hubUrl())
        }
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

    /** Signs in on the server's page and keeps the access token as the app does; returns the LoginResult redirect. */
    fun signIn(mobile: String = "0912345678", password: String = "1234"): String =
        loginRedirect(mobile, password).also { MemberPrefs.saveAccessToken(accessToken(it)) }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}

/** Runs the main looper on a fake clock (50 ms a step) until [done] holds. */
fun await(timeoutMs: Long = 8000, done: () -> Boolean) {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (!done()) {
        check(System.nanoTime() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Clicks past the app's shared 500 ms debounces (the view extensions' and AppUtils.isDoubleClick's). */
fun View.tap() {
    lastClickTime = 0
    AppUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The showing dialog (the last shown) that holds a view with this [id]. */
fun dialogWith(id: Int): Dialog? =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

/** Every text the view shows, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** A call's envelope, straight from the replacement server. */
fun <T> call(o: Observable<Response<DataWrapper<T>>>): DataWrapper<T> = o.blockingFirst().body()!!

/** A call's data, straight from the replacement server. */
fun <T> Observable<Response<DataWrapper<T>>>.data(): T = call(this).data!!

/**
 * Destroys, after each test, the activities the test left open. The app's static LiveData and
 * its EventBus outlive a test, so an open screen would still act on a later test's events.
 */
class ClosesActivities : ExternalResource(), Application.ActivityLifecycleCallbacks {
    private val opened = mutableListOf<Activity>()

    override fun before() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this)

    override fun after() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in opened.toList().asReversed()) runCatching {
            val state = (activity as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { opened += activity }
    override fun onActivityDestroyed(activity: Activity) { opened -= activity }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
