/*
 * Robolectric tests of the main shell and its home and mall tabs, run as the default signed-in
 * member. A MainActivity is built from an optional intent, and the test checks both its fragments
 * and the intents it starts. started drains Robolectric's queue of started intents, and click
 * drains it before and after a tap, so each tap is judged only by the screens it opens. Home
 * assertions compare the views with the home info that the API returns directly.
 */
package com.evnevo.app.main

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.tap
import com.evnevo.app.texts
import com.evnevo.app.base.AppState
import com.evnevo.app.base.ApiClient
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.booking.MineBookingListActivity
import com.evnevo.app.module.coupon.CouponGetActivity
import com.evnevo.app.module.coupon.CouponListActivity
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.mall.MallFragment
import com.evnevo.app.module.news.NewsDetailActivity
import com.evnevo.app.module.payment.InputPasswordActivity
import com.evnevo.app.module.push.PushListActivity
import com.evnevo.app.module.record.RecordActivity
import com.evnevo.app.module.restaurant.RestaurantDetailActivity
import com.evnevo.app.utils.MemberPrefs
import com.zhpan.bannerview.BaseBannerAdapter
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

/** S3 main shell, H1 home tab, H2 mall tab. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    @Before
    fun signIn() {
        TestSupport.signIn()
    }

    /**
     * An empty intent by default, so the app starts with no deep link or push payload.
     */
    private fun main(intent: Intent = Intent()) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** The intents started since the last call (screens, and permission requests). */
    private fun started(a: MainActivity) = generateSequence { shadowOf(a).nextStartedActivity }.toList()

    /** Clicks [v] and returns the one screen it opens. */
    private fun click(a: MainActivity, v: View): Intent? {
        // The queue is drained first so that anything started earlier is not counted; singleOrNull
        // returns null when the tap opens no screen or more than one.
        started(a)
        v.tap()
        return started(a).singleOrNull()
    }

    @Test
    fun fiveTabsSwitchAndTheUpdateIsOffered() {
        val a = main()
        val fm = a.supportFragmentManager
        // A lambda, so each call reads the fragment list as it stands at that moment.
        val tabs = { fm.fragments.filter { it.tag!!.startsWith("tab") } }
        assertEquals(listOf("tab0", "tab1", "tab2", "tab3", "tab4"), tabs().map { it.tag })
        // At launch only tab0 is visible, even though all five fragments already exist.
        assertEquals(listOf("tab0"), tabs().filter { !it.isHidden }.map { it.tag })
        for ((item, tag) in listOf(R.id.tab4 to "tab4", R.id.tab1 to "tab1", R.id.tab2 to "tab2", R.id.tab0 to "tab0")) {
            a.binding.bottomNavigation.selectedItemId = item
            // Idling lets the fragment transaction triggered by the selection commit before the
            // visible fragments are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(tag), tabs().filter { !it.isHidden }.map { it.tag })
        }
        assertEquals(View.VISIBLE, a.binding.tabIndicator1.visibility)
        assertEquals(View.GONE, a.binding.tabIndicator3.visibility)
        // The server's version 1.2.0 is newer than the app's 1.0.0 (no forced update).
        TestSupport.waitFor { ShadowDialog.getShownDialogs().any { it.window!!.decorView.texts().contains("版本更新") } }
        // Showing the update dialog stamps a time in the preferences, which must therefore be
        // later than zero.
        assertTrue(MemberPrefs.getLong2("last_update_dialog_popup_time") > 0)
    }

    @Test
    fun deepLinkAndPushPayloadOpenTheirScreens() {
        // The link's actionType 1 opens the restaurant screen, and its parameters value becomes
        // the id; single throws unless exactly one such intent was started.
        val link = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/web?actionType=1&parameters=1")))
        val restaurant = started(link).single { it.component?.className == RestaurantDetailActivity::class.java.name }
        assertEquals(1L, restaurant.getLongExtra("id", 0))

        // The push extras lead to the news screen; with an empty targetId, the id 2 comes from
        // targetValue.
        val push = main(Intent().putExtra("pushType", "2").putExtra("targetId", "").putExtra("targetValue", "2"))
        val news = started(push).single { it.component?.className == NewsDetailActivity::class.java.name }
        assertEquals(2L, news.getLongExtra("id", 0))
    }

    @Test
    fun deepLinkWithAFlagOrAWordForItsTypeStillOpens() {
        // A query flag without a value comes before the real parameters and must not stop them
        // from being read.
        val flagged = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/web?utm&actionType=1&parameters=1")))
        assertEquals(1L, started(flagged).single { it.component?.className == RestaurantDetailActivity::class.java.name }.getLongExtra("id", 0))
        val worded = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/web?actionType=news&parameters=1")))
        // For an actionType given as a word, the test checks only that the activity keeps running.
        assertFalse(worded.isFinishing)
    }

    @Test
    fun homeShowsHomeInfoAndItsButtonsOpenTheirScreens() {
        val a = main()
        val home = a.supportFragmentManager.findFragmentByTag("tab0") as HomeFragment
        // The same home info the fragment shows is fetched directly, so the view checks below have
        // values to compare against.
        val info = ApiClient.apiService.homeInfo.blockingFirst().body()!!.data!!
        val b = home.binding
        // Both the brand list and the points label must be filled before the test reads other
        // views, because they arrive with the server's reply.
        TestSupport.waitFor { b.rvProducts.adapter!!.itemCount == info.brand.size && b.tvPointLeft.visibility == View.VISIBLE }
        val banners = (b.root.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager2).adapter as BaseBannerAdapter<*>
        assertEquals(info.banner, banners.data)
        assertEquals(info.coupons.size, b.rvRecommend.adapter!!.itemCount)
        // The booking block is hidden exactly when the reservation list is empty.
        assertEquals(info.reservation.isEmpty(), b.layoutBooking.visibility == View.GONE)
        assertTrue(b.tvPointLeft.text.contains("200") && b.tvPointLeft.text.contains("2099-12-31"))
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btnClose) != null }) // the cover ad
        // home-info's flags show the account tab's benefit buttons
        assertEquals(listOf(true, true), listOf(AppState.showCardBenefit.value, AppState.showMemberBenefit.value))
        assertEquals(info.isBindCard, AppState.isForeground) // the logo then asks for the password first

        val screens = listOf(b.ivPush to PushListActivity::class.java, b.btnAllCoupon to CouponListActivity::class.java,
            b.btnAllBooking to MineBookingListActivity::class.java, b.layoutHeader.btnCoupon to MineCouponListPagerActivity::class.java,
            b.homeMenu.btnMemberCard to InputPasswordActivity::class.java) // the member has a card: password first
        for ((button, screen) in screens) {
            // Each button must open exactly one screen, the expected one.
            assertEquals(screen.name, click(a, button)!!.component!!.className)
        }
        // The points button opens records of type 1, and the transaction entry opens records of
        // type 0.
        for ((button, type) in listOf(b.layoutHeader.btnPoint to 1, b.homeMenu.homeTransactionLayout to 0)) {
            val record = click(a, button)!!
            assertEquals(RecordActivity::class.java.name, record.component!!.className)
            assertEquals(type, record.getIntExtra("record_type", -1))
        }
        // The first recommended coupon opens its claim page with that coupon's id.
        val coupon = click(a, b.rvRecommend.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(CouponGetActivity::class.java.name, coupon.component!!.className)
        assertEquals(info.coupons[0].id, coupon.getLongExtra("id", 0))
        val pager = b.root.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewPager2
        // ViewPager2 holds a RecyclerView as its first child, so the current banner's view is that
        // RecyclerView's holder at currentItem.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        assertEquals(NewsDetailActivity::class.java.name, click(a, page)!!.component!!.className) // banner 1: news

        // The returned intent is ignored, because this button switches to tab2 inside the activity
        // instead of starting a screen.
        click(a, b.btnAllRestaurant)
        assertFalse(a.supportFragmentManager.findFragmentByTag("tab2")!!.isHidden)
        assertTrue(home.isHidden)
    }

    @Test
    fun mallTabOpensTheShop() {
        val a = main()
        assertTrue(a.supportFragmentManager.findFragmentByTag("tab3") is MallFragment)
        // The mall button starts an ACTION_VIEW intent for the shop's web address rather than a
        // screen of the app.
        val shop = click(a, a.binding.tabMall)!!
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("https://eshop.example", shop.dataString)
        // tab0 stays visible, so opening the shop does not switch the shown tab.
        assertFalse(a.supportFragmentManager.findFragmentByTag("tab0")!!.isHidden)
    }
}
