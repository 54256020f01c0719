/*
 * Robolectric tests that drive the login screens against the shared TestSupport server and check
 * which screen each flow starts and what it leaves in MemberPrefs. The top-level helpers poll the
 * main looper, the list of showing dialogs and the queue of started intents, so a test can wait
 * for an asynchronous server answer to appear as a dialog or a new screen. A test typically builds
 * an activity, feeds it input (a redirect URL, a biometric success or typed fields), then calls
 * afterFaceIdOffer or waitStarted to consume the resulting intent. CouponTest also uses newMobile.
 * setUp runs before each test, so every test begins without a saved access token.
 */
package com.evnevo.app.account

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.NumberPicker
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.call
import com.evnevo.app.tap
import com.evnevo.app.texts
import com.evnevo.app.base.ApiClient
import com.evnevo.app.model.RegisterMemberProfileResponse
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.SplashActivity
import com.evnevo.app.module.account.login.LoginActivity
import com.evnevo.app.module.account.login.SetMemberInfoDataActivity
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.utils.MemberPrefs
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Random.nextInt excludes its upper bound, so the seven digits run from 1000000 to 9999998 and the
 * number always has ten digits, e.g. "094" + 1234567 gives 0941234567. Each call therefore almost
 * surely names a member the server has not registered yet.
 */
internal fun newMobile() = "094" + Random.nextInt(1000000, 9999999)

/**
 * Runs every task already queued on the main looper, so work the app has posted is finished before
 * the next assertion.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Dismissed dialogs stay in getShownDialogs, so the isShowing filter is needed; the texts of all
 * remaining dialogs are flattened into one list.
 */
internal fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.texts() }

/**
 * This pops the intent from Robolectric's queue rather than peeking, so calling it twice moves on
 * to the next intent; it returns null once the queue is empty.
 */
internal fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

/** Waits until a showing dialog shows [text]. */
internal fun waitDialog(text: String) {
    // Any failure of waitFor is replaced by an AssertionError that lists the texts currently
    // showing, so a failing test reports what was actually on screen.
    runCatching { TestSupport.waitFor { shownDialogTexts().any { it.contains(text) } } }
        .onFailure { throw AssertionError("no dialog with \"$text\" among ${shownDialogTexts()}") }
}

/** The showing dialog that shows [text]. */
internal fun dialogWith(text: String) =
    ShadowDialog.getShownDialogs().last { it.isShowing && it.window!!.decorView.texts().any { t -> t.contains(text) } }

/** Declines the quick-login offer shown after signing in, if any, and returns the next screen. */
internal fun afterFaceIdOffer(a: Activity): Intent {
    // Either outcome can come first: the app may open the next screen directly or show the offer
    // dialog before it, so the wait accepts both.
    val offer = a.getString(R.string.dialog_title_open_face_id)
    // Peeking leaves the intent queued, so waitStarted below still receives it.
    TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null || offer in shownDialogTexts() }
    // The dialog is closed only when it is showing; when the next screen was started directly,
    // nothing is tapped.
    if (offer in shownDialogTexts()) dialogWith(offer).findViewById<View>(R.id.btnLeft).tap()
    return waitStarted(a)
}

internal fun waitStarted(a: Activity): Intent {
    // Peeking in the loop does not consume anything, so once the wait ends, next() is certain to
    // return the intent and the !! holds.
    TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null }
    return a.next()!!
}

/** L1 web login, L2 quick login and token refresh, L3 confirm member data. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    @Before
    fun setUp() {
        // The value is discarded; the property is read only so that whatever its getter sets up
        // happens before the test's first request.
        TestSupport.server
        // This overwrites any token left by an earlier test in the same process, so each test
        // starts signed out.
        MemberPrefs.saveAccessToken("")
    }

    /** Opens web login as Splash does and hands its WebView the server's LoginResult redirect. */
    private fun webLogin(redirect: String): WebLoginActivity {
        // setup() takes the activity through create, start and resume, so it has already begun
        // loading its page.
        val a = Robolectric.buildActivity(WebLoginActivity::class.java).setup().get()
        val web = a.binding.webView
        // The redirect is handed over only after the login page has loaded, which is the order a
        // real WebView would follow.
        TestSupport.waitFor { shadowOf(web).lastLoadedUrl?.endsWith("/pages/login") == true }
        // As a WebView on API 24+ does: the request form, whose URL the activity decodes.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            // Only the URL carries data. The other members return the fixed answers of a
            // main-frame GET redirect without a gesture.
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        return a
    }

    @Test
    fun webLoginOfACompleteMemberStoresTheTokensAndOpensMain() {
        MemberPrefs.putString2("push_token", "fcm-token")
        // The default redirect signs in the seeded member whose profile mobile is 0912345678, as
        // the last assertion checks.
        val a = webLogin(TestSupport.loginRedirect())
        assertEquals(MainActivity::class.java.name, afterFaceIdOffer(a).component!!.className)
        // Declining the quick-login offer in afterFaceIdOffer must leave this flag false.
        assertFalse(MemberPrefs.getBoolean("is_opened_face_id_login"))
        // The expiry is stored as epoch milliseconds, so a successful login puts it in the future.
        assertTrue(MemberPrefs.getLong2("TOKEN_EXPIRES_TIME") > System.currentTimeMillis())
        assertTrue(MemberPrefs.isLoggedIn)
        // A profile request made with the stored token succeeds only if the token saved by the
        // login is valid.
        assertEquals("0912345678", call(ApiClient.apiService.memberProfile).data!!.mobile)
    }

    @Test
    fun webLoginOfANewMemberGoesOnToConfirmMemberData() {
        // A fresh number makes the server treat the login as a new member, so no quick-login offer
        // comes first and waitStarted is enough.
        val a = webLogin(TestSupport.loginRedirect(newMobile(), "pw"))
        val next = waitStarted(a)
        assertEquals(SetMemberInfoDataActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("comeFromLogin", false))
        assertEquals(true, next.getParcelableExtra<RegisterMemberProfileResponse>("item")!!.isNewMember)
    }

    @Test
    fun failedWebLoginShowsTheServersMessage() {
        val a = webLogin(TestSupport.loginRedirect("0912345678", "wrong"))
        waitDialog("密碼錯誤")
        // After the error dialog has shown, the intent queue is still empty, so the failed login
        // started no screen.
        assertEquals(null, a.next())
    }

    @Test
    fun quickLoginRefreshesAnExpiredTokenThenOpensMain() {
        // Only the refresh token from a real sign-in is kept; the access token is replaced with a
        // stale value, so the app can reach Main only by refreshing.
        val refresh = Uri.parse(TestSupport.signIn()).getQueryParameter("refresh_token")!!
        MemberPrefs.saveAccessToken("expired")
        MemberPrefs.putString2("REFRESH_TOKEN", refresh)
        // An expiry of 1 ms after the epoch is always in the past, so the saved token counts as
        // expired.
        MemberPrefs.putLong2("TOKEN_EXPIRES_TIME", 1L)
        MemberPrefs.putBoolean2("is_opened_face_id_login", true)
        MemberPrefs.putBoolean2("new_install", false)
        // The app's start leads a member with quick login on to this page.
        val next = waitStarted(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // LoginActivity is built from the exact intent Splash started, so it receives the same
        // extras as in the app.
        val a = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        // The biometric prompt reports success, as the system prompt would.
        val callback = LoginActivity::class.java.getDeclaredField("authenticationCallback")
            .apply { isAccessible = true }.get(a) as BiometricPrompt.AuthenticationCallback
        // The callback field is private and AuthenticationResult's constructor is not public, so
        // both are reached by reflection; the result is built with a null crypto object and type
        // 2.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(null, 2)
        callback.onAuthenticationSucceeded(result)
        assertEquals(MainActivity::class.java.name, waitStarted(a).component!!.className)
        // A refresh must replace the stale access token and move the expiry forward.
        assertNotEquals("expired", MemberPrefs.getString2("ACCESS_TOKEN"))
        assertTrue(MemberPrefs.getLong2("TOKEN_EXPIRES_TIME") > System.currentTimeMillis())
    }

    @Test
    fun quickLoginWithoutASavedLoginLeadsToWebLogin() {
        // Because setUp cleared the token, this screen has no saved login to quick-login with.
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.btnQuickLogin.tap()
        waitDialog("請先登陸")
        // The dialog's right button is the one that leads on to web login, checked through the
        // next started intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRight).tap()
        assertEquals(WebLoginActivity::class.java.name, a.next()!!.component!!.className)
    }

    /** A new member on the confirm screen, as web login opens it. */
    private fun memberInfoScreen(): SetMemberInfoDataActivity {
        // The new member is signed in first so that registerMemberProfile returns that member's
        // data, the same extra web login passes (see the new-member test).
        TestSupport.signIn(newMobile(), "pw")
        // These extras mirror what web login sends: the comeFromLogin flag and the profile
        // response under "item".
        val intent = Intent().putExtra("comeFromLogin", true)
            .putExtra("item", call(ApiClient.apiService.registerMemberProfile).data)
        return Robolectric.buildActivity(SetMemberInfoDataActivity::class.java, intent).setup().get()
    }

    /** Presses the picker dialog's OK button (the latest dialog shown). */
    private fun submitPicker(change: (List<NumberPicker>) -> Unit = {}) {
        // The picker lives in a dialog, so its views are found by walking the dialog's decor view
        // rather than through the activity binding.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Collects every view depth-first with the parent before its children, so the pickers
        // reach change in layout order.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // The default change does nothing, which accepts whatever values the wheels start with.
        change(all(root).filterIsInstance<NumberPicker>())
        // The OK button is matched by its localised text; first() throws if no such view exists.
        all(root).first { it is TextView && it.text.toString() == root.context.getString(R.string.dialog_btn_ok) }.tap()
    }

    @Test
    fun confirmMemberDataSavesTheFieldsAndOpensMain() {
        val a = memberInfoScreen()
        val b = a.binding
        // Typed into the boxes by the labels the member sees.
        fun box(hint: String) = listOf(b.firstInput, b.secondInput).single { it.hint.toString() == hint }
        // box() uses single, which throws unless exactly one input has that hint, so the test does
        // not depend on which box holds the first name and which the last name.
        box("名字").setText("小華")
        box("姓氏").setText("林")
        // The second radio is the choice that appears as sex 1 in the saved profile below.
        b.secondRadio.tap()
        b.birthdayTv.tap()
        submitPicker()
        // The region picker is opened only after the view model has loaded its regions, because it
        // is built from them.
        TestSupport.waitFor { a.binding.loginViewModel!!.regions.value != null }
        b.hintText.tap()
        // The lambda asserts the first wheel's second entry, then selects it.
        submitPicker { wheels ->
            assertEquals("新北市", wheels[0].displayedValues[1])
            // Setting a NumberPicker's value from code does not notify its listener, so the
            // listener is captured here and called by hand, letting the dependent wheel update as
            // a user scroll would.
            val onChange = shadowOf(wheels[0]).onValueChangeListener
            wheels[0].value = 1
            onChange?.onValueChange(wheels[0], 0, 1)
        }
        // The label joins the chosen city and the district wheel's current entry with a space.
        assertEquals("新北市 板橋區", b.hintText.text.toString())
        assertTrue(b.confirmButton.isEnabled)
        b.confirmButton.tap()
        assertEquals(MainActivity::class.java.name, afterFaceIdOffer(a).component!!.className)
        val saved = call(ApiClient.apiService.memberProfile).data!!
        // The names typed, sex 1 from the second radio, and the codes of the chosen city and
        // district must all reach the server's profile.
        assertEquals(listOf("小華", "林", 1, "NWT", "220"), listOf(saved.firstName, saved.lastName, saved.sex, saved.regionZip, saved.zipCode))
        assertFalse(saved.birthday.isNullOrEmpty())
    }

    @Test
    fun confirmScreenShowsTheServersDashedBirthdayInThePickersFormat() {
        // Gson builds a response that has nothing set except the birthday, in the server's dashed
        // format.
        val item = com.google.gson.Gson().fromJson("{\"data\":{\"birthday\":\"1990-01-02\"}}", RegisterMemberProfileResponse::class.java)
        val intent = Intent().putExtra("comeFromLogin", true).putExtra("item", item)
        val a = Robolectric.buildActivity(SetMemberInfoDataActivity::class.java, intent).setup().get()
        // Idling lets the binding updates the activity posted during setup run before the label is
        // read.
        idle()
        assertEquals("1990.01.02", a.binding.birthdayTv.text.toString())
    }

    @Test
    fun aNewMemberCannotGoBackFromConfirmingTheirData() {
        val a = memberInfoScreen()
        // For a new member arriving from login, back must be ignored, so the activity is not
        // finishing afterwards.
        a.onBackPressed()
        assertFalse(a.isFinishing)
    }

    @Test
    fun confirmStaysOffUntilEveryFieldIsSet() {
        val a = memberInfoScreen()
        val b = a.binding
        // The pickers are opened only after regions have loaded, because the region dialog needs
        // them.
        TestSupport.waitFor { a.binding.loginViewModel!!.regions.value != null }
        b.firstInput.setText("小華")
        b.secondInput.setText("林")
        b.firstRadio.tap()
        b.birthdayTv.tap()
        // The default picker values count as a choice, so no wheel is changed.
        submitPicker()
        assertFalse(b.confirmButton.isEnabled) // no region yet
        b.hintText.tap()
        submitPicker()
        assertTrue(b.confirmButton.isEnabled)
        // Clearing one field again must switch the button back off, so the check runs on every
        // edit, not only once.
        b.firstInput.setText("")
        assertFalse(b.confirmButton.isEnabled)
    }
}
