/*
 * Runs the app's launch flow under Robolectric, starting from the launcher intent. It builds each
 * started activity in turn and lets the main looper settle. Then it prints and screenshots the
 * screen and acts as a user would on the welcome and login screens. After that it follows the next
 * intent the activity started, for at most five screens. show and newDialog share shownDialogs, so
 * each dialog is printed once and each question is answered once.
 */
package com.evnevo.app

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.ext.view.lastClickTime
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.module.welcome.WelcomeActivity
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): `mvn -B -q test -Dtest=AppStart -DfailIfNoSpecifiedTests=false -Dapp.start=true`.
 * Starts the replacement server, points api.base.url and signalr.hub.url at it, and runs the app from the manifest's
 * launcher (with its McApplication) as a first-time user: welcome pages, sign-in, main screen.
 * Prints what each screen shows and saves a screenshot of it under target/app-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Holds the dialogs already printed; a dialog is added when show first reports it.
     */
    private val shownDialogs = mutableSetOf<Dialog>()

    @Test
    fun start() {
        // Without this system property the test is skipped rather than failed.
        assumeTrue("the start command sets -Dapp.start=true", System.getProperty("app.start") == "true")
        println("Replacement server: ${TestSupport.server.baseUrl()} (api.base.url), hub ${TestSupport.server.hubUrl()} (signalr.hub.url)")
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // The loop ends when no started activity has a component, or after five screens. The limit
        // stops it even if screens keep opening one another.
        while (intent != null && screen < 5) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val a = Robolectric.buildActivity(type, intent).setup().get()
            // Waits up to 3 s in case the activity starts another one on its own.
            settle { shadowOf(a).peekNextStartedActivity() != null }
            show(++screen, a)
            // Screens other than these two get no action, so the loop only follows what they start
            // by themselves.
            when (a) { // what the user does next
                is WelcomeActivity -> repeat(3) { lastClickTime = 0; a.binding.btnNext.performClick() }
                is WebLoginActivity -> {
                    val web = views(a.window.decorView).filterIsInstance<WebView>().first()
                    println("  (signs in as 0912345678)")
                    // Hands the client a sign-in redirect directly instead of loading the page, as
                    // if the login page had finished.
                    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, TestSupport.loginRedirect())
                    // The wait ends as soon as either the next screen starts or a new dialog
                    // appears.
                    settle { shadowOf(a).peekNextStartedActivity() != null || newDialog() != null }
                    newDialog()?.let { // offers quick (biometric) login: not now
                        show(screen, a, "asks on")
                        it.findViewById<TextView>(R.id.btnLeft).apply { println("  (answers: $text)") }.performClick()
                    }
                }
            }
            settle { shadowOf(a).peekNextStartedActivity() != null }
            // nextStartedActivity drains the queue. Intents without a component are skipped, and
            // an empty queue gives null, which ends the loop.
            intent = generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component != null }
        }
    }

    /** A question not shown yet (a dialog with a "not now" button). */
    private fun newDialog() = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it !in shownDialogs && it.findViewById<View>(R.id.btnLeft) != null }

    /** Runs the main looper (network replies arrive from other threads) until [done] or 3 s. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 3000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives other threads time to post their replies before the next idle.
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    private fun texts(root: View) = views(root).filter { it is TextView && it.isShown }
        .map { (it as TextView).text.toString().trim() }.filter { it.isNotEmpty() }

    private fun show(n: Int, a: Activity, label: String = "Screen $n:") {
        println("== $label ${a.javaClass.simpleName}")
        println("  " + texts(a.window.decorView).joinToString(" | "))
        // shownDialogs.add is true only for a dialog not seen before, so each dialog is printed
        // once.
        for (d in ShadowDialog.getShownDialogs().filter { it.isShowing && shownDialogs.add(it) }) {
            println("  [dialog] " + texts(d.window!!.decorView).ifEmpty { listOf("(picture)") }.joinToString(" | "))
        }
        val root = a.window.decorView
        // Screenshots need a laid-out window and a "Screen" label. The "asks on" call therefore
        // prints its texts but does not overwrite that screen's file.
        if (root.width > 0 && root.height > 0 && label.startsWith("Screen")) try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/app-start/$n-${a.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        } catch (e: Throwable) {
            println("  (no screenshot: $e)")
        }
    }
}
