/*
 * Robolectric tests that start SplashActivity with different stored member state and check which
 * activity it launches next, plus tests of the WelcomeActivity pages. signIn writes the
 * MemberPrefs values the splash reads: the new_install flag, both tokens and the expiry time.
 * routeFromSplash launches the splash and hands back the intent it fires. Each routing test sets
 * that state first and then routes, so the order of signIn and routeFromSplash matters.
 */
package com.evnevo.app.start

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.content.Intent
import android.net.Uri
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.tap
import com.evnevo.app.texts
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.SplashActivity
import com.evnevo.app.module.account.login.SetMemberInfoDataActivity
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.module.welcome.WelcomeActivity
import com.evnevo.app.utils.MemberPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.evnevo.app.databinding.ItemWelcomeBinding
import com.evnevo.app.payment.withText
import com.zhpan.bannerview.BannerViewPager

/** S1 splash routing and S2 welcome pages. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    @Before
    fun setUp() {
        // The value is discarded; the property is read in setUp only for whatever its access does
        // before each test.
        TestSupport.server
    }

    /** Starts the launcher with [intent] and returns the screen it routes to after its delay. */
    private fun routeFromSplash(intent: Intent = Intent()): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash routes only after a delay, so the test polls with peek, which does not
        // consume the intent, and then takes it with nextStartedActivity.
        TestSupport.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    private fun signIn(redirect: String, expiresAt: Long) {
        // With new_install false the splash skips the welcome pages; firstInstallOpensWelcomeOnce
        // shows that the default goes to WelcomeActivity.
        MemberPrefs.putBoolean2("new_install", false)
        MemberPrefs.saveAccessToken(TestSupport.accessToken(redirect))
        // The refresh token is the refresh_token query parameter of the login redirect; the !!
        // fails the test if the redirect lacks it.
        MemberPrefs.saveRefreshToken(Uri.parse(redirect).getQueryParameter("refresh_token")!!)
        // The expiry is epoch milliseconds, so a value of 1 is long past and current time plus
        // 60_000 is one minute ahead.
        MemberPrefs.putLong2("TOKEN_EXPIRES_TIME", expiresAt)
    }

    @Test
    fun firstInstallOpensWelcomeOnce() {
        // The first launch reads the default true, opens the welcome pages and clears the flag.
        // The second launch, with no sign-in in this test, goes to login.
        assertEquals(WelcomeActivity::class.java.name, routeFromSplash().component!!.className)
        assertFalse(MemberPrefs.getBoolean("new_install", true))
        assertEquals(WebLoginActivity::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun validTokenWithCompleteProfileOpensMainWithTheLink() {
        signIn(TestSupport.loginRedirect(), System.currentTimeMillis() + 60_000)
        val link = Uri.parse("https://app.example/web?actionType=1&parameters=1")
        // The link and the pushType extra must reach MainActivity unchanged, as checked below.
        val next = routeFromSplash(Intent(Intent.ACTION_VIEW, link).putExtra("pushType", "2"))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
        assertEquals("2", next.getStringExtra("pushType"))
    }

    @Test
    fun newMemberIsAskedForTheirData() {
        // Builds a number unique to the run: "09" plus the last eight digits of nanoTime,
        // zero-padded. For example, nanoTime ending in 12345 gives "0900012345", so the account
        // has no profile yet.
        signIn(TestSupport.loginRedirect("09" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'), "1111"),
            System.currentTimeMillis() + 60_000)
        val next = routeFromSplash()
        assertEquals(SetMemberInfoDataActivity::class.java.name, next.component!!.className)
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("comeFromLogin", true))
        assertTrue(next.hasExtra("item"))
    }

    @Test
    fun expiredTokenIsRefreshedOrLeadsToLogin() {
        val redirect = TestSupport.loginRedirect()
        // An expiry of 1 forces the splash to refresh the token before routing.
        signIn(redirect, 1)
        assertEquals(MainActivity::class.java.name, routeFromSplash().component!!.className)
        assertTrue(MemberPrefs.getLong2("TOKEN_EXPIRES_TIME") > System.currentTimeMillis())
        // A successful refresh leaves a later expiry and a different access token than the one
        // signIn stored.
        assertFalse(MemberPrefs.accessToken == TestSupport.accessToken(redirect))

        MemberPrefs.putLong2("TOKEN_EXPIRES_TIME", 1)
        // With an expired token and an unknown refresh token, the refresh fails and the splash
        // falls back to login.
        MemberPrefs.saveRefreshToken("no-such-token")
        assertEquals(WebLoginActivity::class.java.name, routeFromSplash().component!!.className)
    }

    @Test
    fun welcomePagesLeadOnToLogin() {
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // asks to allow notifications
        val pager = a.binding.root.findViewById<BannerViewPager<*>>(R.id.banner)
        // BannerViewPager holds a ViewPager2 as its first child, and that pager's adapter must
        // report three pages.
        assertEquals(3, (pager.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        assertTrue(a.binding.root.texts().contains("美食優惠搶先報"))
        // Each tap on the next button moves one page, from 0 to 1 and then to 2.
        for (page in 1..2) {
            a.binding.btnNext.tap()
            assertEquals(page, pager.getCurrentItem())
        }
        // On the last page the button reads as the register label, and one more tap opens login.
        assertEquals(a.getString(R.string.btn_register), a.binding.btnNext.text.toString())
        a.binding.btnNext.tap()
        assertEquals(WebLoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun welcomePageShowsItsTitleInTheTitleView() {
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val text = a.binding.root.withText("美食優惠搶先報")!!
        // Walks up from the text view through its parents to the first view that carries an
        // ItemWelcomeBinding, which is the page root. firstNotNullOf throws if no such view is
        // found.
        val page = generateSequence(text) { it.parent as? View }.firstNotNullOf { DataBindingUtil.getBinding<ItemWelcomeBinding>(it) }
        assertEquals("美食優惠搶先報", page.tvWelcomeTitle.text.toString())
    }
}
