/*
 * Checks the app's network foundation against the replacement server TestSupport starts. It covers
 * the stored token and its bearer form, signed-in calls through ApiClient and through
 * AuthWebService's own Retrofit, a refused call, and a call with no token. A shared observer
 * writes into `success` or `failure`, and `TestSupport.waitFor` runs the main looper until one is
 * set. The tokenless cases pass only once the app has posted a SessionExpiredEvent or shown its
 * login prompt over a live screen.
 */
package com.evnevo.app

import org.junit.Rule
import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.event.SessionExpiredEvent
import app.ext.view.subscribeIoMain
import com.evnevo.android.booster.commons.net.AuthWebService
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.MemberInfoModel
import com.evnevo.app.module.account.PrivacyActivity
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.utils.MemberPrefs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    /**
     * Set by the shared observer's onSuccess; each test reads it after waitFor returns, so a null
     * here means no reply has arrived yet.
     */
    private var success: Any? = null
    /**
     * The code handed to onFailure, e.g. 400 for the refused transaction password check.
     */
    private var failure: Int? = null

    /**
     * Each call builds a fresh observer, but they all write into the same two fields of this test
     * instance.
     */
    private fun <T> observer() = object : BaseLoadingObserver<T>() {
        override fun onSuccess(data: T?) { success = data }
        override fun onFailure(code: Int, message: String?) { failure = code }
    }

    @Before
    fun setUp() {
        // Reading the lazy property starts the server once and sets the base and hub URL
        // properties before any test reaches ApiClient.
        TestSupport.server
    }

    @Test
    fun memberPrefsKeepsTheTokenAndTheBearerHeaderValue() {
        MemberPrefs.saveAccessToken("abc")
        assertEquals("abc", MemberPrefs.accessToken)
        // The bearer value is the stored token with "Bearer " in front.
        assertEquals("Bearer abc", MemberPrefs.bearerToken)
    }

    @Test
    fun signedInCallCarriesTheTokenAndReachesOnSuccess() {
        // Signing in stores a real token from the server, so the profile call is authorised.
        TestSupport.signIn()
        ApiClient.apiService.memberProfile.subscribeIoMain(observer<MemberInfoModel>())
        TestSupport.waitFor { success != null }
        assertEquals("0912345678", (success as MemberInfoModel).mobile)
    }

    @Test
    fun authWebServiceCallsTheServerWithItsBearerToken() {
        AuthWebService.token = TestSupport.accessToken()
        // This goes through AuthWebService's own Retrofit with the token set just above, not
        // through ApiClient or MemberPrefs.
        AuthWebService.retrofit.create(ApiService::class.java).memberProfile.subscribeIoMain(observer<MemberInfoModel>())
        TestSupport.waitFor { success != null }
        assertEquals("0912345678", (success as MemberInfoModel).mobile)
    }

    @Test
    fun refusedCallReachesOnFailure() {
        TestSupport.signIn()
        // No transaction password is set yet, so the server refuses with systemCode 400.
        ApiClient.apiService.checkTransactionPassword("0000").subscribeIoMain(observer<Boolean>())
        // Waiting for either outcome means a wrong success ends the wait at once, and the
        // assertion then fails instead of timing out.
        TestSupport.waitFor { failure != null || success != null }
        assertEquals(400, failure)
    }

    @Test
    fun callWithoutTokenPostsSessionExpired() {
        // The list is synchronised because the event may be posted on the thread where the reply
        // arrives, while waitFor reads it on the test thread.
        val events = java.util.Collections.synchronizedList(mutableListOf<SessionExpiredEvent?>())
        val subscriber = object {
            @Subscribe
            fun on(event: SessionExpiredEvent) { events += event }
        }
        EventBus.getDefault().register(subscriber)
        // No signIn in this test, so the call carries no token.
        ApiClient.apiService.memberProfile.subscribeIoMain(observer<MemberInfoModel>())
        // The reply's envelope (read from the error body) gives the event its code.
        TestSupport.waitFor { events.any { it?.code == 401 } }
        // Unregistering keeps this subscriber from collecting events in later tests, since the
        // EventBus outlives the test.
        EventBus.getDefault().unregister(subscriber)
    }

    @Test
    fun expiredSessionOnAShownScreenPromptsLoginAndOpensTheLoginPage() {
        // A resumed screen is needed so the app has somewhere to show its login prompt.
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val text = activity.getString(R.string.common_tip_require_login)
        ApiClient.apiService.memberProfile.subscribeIoMain(observer<MemberInfoModel>())
        var prompt: Dialog? = null
        // Several dialogs can be showing, so only one that is showing and whose tvContent text
        // matches the require-login string counts.
        TestSupport.waitFor {
            prompt = ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && it.findViewById<TextView>(R.id.tvContent)?.text?.toString() == text
            }
            prompt != null
        }
        // Tapping the prompt's right button should record an intent to start web login, which the
        // next line reads.
        prompt!!.findViewById<View>(R.id.btnRight).tap()
        assertEquals(WebLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
