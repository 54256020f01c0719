/*
 * Robolectric tests of the coupon screens running against the TestSupport server: the brand list,
 * claiming a coupon, the member's coupon pager, the detail page with its codes and live updates,
 * giving a coupon away and the chooser overlay. Every test starts signed in as the default member.
 * Assertions compare what the screens show with what the same API returns when called directly.
 * The test polls with await and finds dialogs by a button id using the shared dialogWith helper.
 * Writing a coupon off is simulated by fetching the server's counter page, which the detail screen
 * and SignalRService must then notice.
 */
package com.evnevo.app.coupon

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.dialogWith
import com.evnevo.app.tap
import com.evnevo.app.await
import com.evnevo.app.account.newMobile
import com.evnevo.app.utils.Logger
import com.evnevo.app.data
import com.evnevo.app.base.ApiClient
import com.evnevo.app.module.coupon.CouponChooseActivity
import com.evnevo.app.module.coupon.CouponGetActivity
import com.evnevo.app.module.coupon.CouponGiveActivity
import com.evnevo.app.module.coupon.CouponListActivity
import com.evnevo.app.module.coupon.MineCouponDetailActivity
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.coupon.SignalRService
import com.evnevo.app.module.coupon.adapter.CouponListAdapter
import com.evnevo.app.module.coupon.adapter.MineCouponListAdapter
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    /**
     * A getter, so each use reads ApiClient.apiService again rather than keeping the instance from
     * when the test object was built.
     */
    private val api get() = ApiClient.apiService

    @Before
    fun signIn() {
        TestSupport.signIn()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // RecyclerView binds rows asynchronously after its data arrives, so the test waits until a
        // holder exists for the position before returning its row view.
        await { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun couponListFiltersByBrandAndOpensTheClaimPage() {
        val a = Robolectric.buildActivity(CouponListActivity::class.java).setup().get()
        val adapter = a.binding.recyclerView.adapter as CouponListAdapter
        // All four tabs and all three coupons must be present before filtering, otherwise the
        // filter could run on a partial list.
        await { a.binding.tabLayout.tabCount == 4 && adapter.data.size == 3 }
        a.binding.tabLayout.getTabAt(1)!!.select() // Sakura Grill
        // The brand at tab 1 must narrow the list to coupon 501 alone.
        await { adapter.data.map { it.id } == listOf(501L) }
        row(a.binding.recyclerView, 0).tap()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CouponGetActivity::class.java.name, next.component!!.className)
        // A default of 0 means a missing extra fails the check instead of passing by chance.
        assertEquals(501L, next.getLongExtra("id", 0))
    }

    @Test
    fun claimingShowsTheSuccessDialogThatOpensTheNewCoupon() {
        // Coupon 501 is one the default member can claim; the success dialog is recognised by its
        // top button.
        val a = Robolectric.buildActivity(CouponGetActivity::class.java, Intent().putExtra("id", 501L)).setup().get()
        await { a.binding.coupon != null }
        a.binding.btnGet.tap()
        await { dialogWith(R.id.btnTop) != null }
        val d = dialogWith(R.id.btnTop)!!
        assertEquals("『燒肉 9 折券』領取成功！", d.findViewById<TextView>(R.id.tvTitle).text.toString())
        d.findViewById<View>(R.id.btnTop).tap()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MineCouponDetailActivity::class.java.name, next.component!!.className)
        // The code handed to the detail screen must be among the coupons returned for status 1,
        // the same list the tests treat as usable.
        assertTrue(api.getMyCoupons(1).data().any { it.code == next.getStringExtra("code") })
        // Opening the new coupon also closes the claim page.
        assertTrue(a.isFinishing)
    }

    @Test
    fun refusedClaimShowsTheServerMessageThenCloses() {
        // The server refuses to let the member claim coupon 504, and its message is shown in the
        // dialog's content.
        val a = Robolectric.buildActivity(CouponGetActivity::class.java, Intent().putExtra("id", 504L)).setup().get()
        await { a.binding.coupon != null }
        a.binding.btnGet.tap()
        await { dialogWith(R.id.btnRight) != null }
        val d = dialogWith(R.id.btnRight)!!
        assertEquals("不在領取期間", d.findViewById<TextView>(R.id.tvContent).text.toString())
        d.findViewById<View>(R.id.btnRight).tap()
        assertTrue(a.isFinishing)
    }

    @Test
    fun myCouponsShowBothStatesAndOpenTheDetail() {
        val a = Robolectric.buildActivity(MineCouponListPagerActivity::class.java).setup().get()
        await { a.binding.tabLayout.tabCount == 2 }
        val usable = api.getMyCoupons(1).data().map { it.id }
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so this finds
        // the list of page i once it exists, or null before that.
        fun page(i: Int) = a.supportFragmentManager.findFragmentByTag("f$i")?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // An empty list while the page or its adapter is missing, so the waits below simply keep
        // polling.
        fun codes(i: Int) = (page(i)?.adapter as MineCouponListAdapter?)?.data.orEmpty()
        // The first page must list exactly the usable coupons, in the same order the API returns
        // them.
        await { codes(0).map { it.id } == usable }
        a.binding.tabLayout.getTabAt(1)!!.select()
        await { codes(1).any { it.code == "CP000603" } }
        val list = page(1)!!
        // The expired coupon's row index is looked up rather than assumed, because the order of
        // the list comes from the server.
        val expired = (list.adapter as MineCouponListAdapter).data.indexOfFirst { it.code == "CP000603" }
        row(list, expired).tap()
        assertEquals("CP000603", shadowOf(a).nextStartedActivity.getStringExtra("code"))
    }

    @Test
    fun detailShowsCodesRefreshesThemAndEndsInTheUsedViewOnceWrittenOff() {
        val a = Robolectric.buildActivity(MineCouponDetailActivity::class.java, Intent().putExtra("code", "CP000601")).setup().get()
        // Opening the detail page starts SignalRService, the service the live-update test drives.
        assertEquals(SignalRService::class.java.name, shadowOf(a).nextStartedService.component!!.className)
        await { a.binding.ivQRCode.drawable is BitmapDrawable && a.binding.ivBarCode.drawable is BitmapDrawable }
        val qr = (a.binding.ivQRCode.drawable as BitmapDrawable).bitmap
        a.binding.ibRefresh.tap()
        // Bitmap.sameAs compares pixels, so after a refresh the QR code must actually differ.
        await { !(a.binding.ivQRCode.drawable as BitmapDrawable).bitmap.sameAs(qr) }

        // The shop's till writes the coupon off; the screen's poll then shows it as used.
        URL(TestSupport.server.baseUrl().removeSuffix("api/app/") + "pages/counter?code=CP000601").readText()
        // The screen is expected to notice the write-off on its own and show the used state.
        await { a.binding.tvState.text.toString() == "已使用" }
        assertEquals(View.VISIBLE, a.binding.tvState.visibility)
        // In the used state the state label is shown and the top layout is hidden.
        assertEquals(View.GONE, a.binding.layoutTop.visibility)
    }

    @Test
    fun signalRServiceConnectsAndHearsTheTillWriteTheCouponOff() {
        // A new member claims coupon 503, so the code belongs to that member alone.
        TestSupport.signIn(newMobile(), "pw")
        val code = api.receiveCoupon(503).data()
        Logger.setEnabled(true) // the service reports what it hears only in its debug log
        // Matches an exact message logged under the service's log tag.
        fun logged(text: String) = ShadowLog.getLogsForTag("HHH").any { it.msg == text }
        val a = Robolectric.buildActivity(MineCouponDetailActivity::class.java, Intent().putExtra("code", code)).setup().get()
        // The service is built from the intent the detail screen started and is only created,
        // which is enough for it to connect.
        val service = Robolectric.buildService(SignalRService::class.java, shadowOf(a).nextStartedService).create()
        TestSupport.waitFor { logged("connectionState:CONNECTED") }
        URL(TestSupport.server.baseUrl().removeSuffix("api/app/") + "pages/counter?code=$code").readText()
        TestSupport.waitFor { logged("接收到的消息: true") }
        // Destroying the service and switching logging back off keep this test's global state from
        // reaching later tests.
        service.destroy()
        Logger.setEnabled(false)
    }

    @Test
    fun givingACouponByPhoneTransfersItAfterConfirming() {
        // The default member claims coupon 503 first; its details become the coupon extra that the
        // give screen reads.
        val code = api.receiveCoupon(503).data()
        val coupon = api.getCouponDetails(code).data()
        val a = Robolectric.buildActivity(CouponGiveActivity::class.java, Intent().putExtra("coupon", coupon)).setup().get()
        a.binding.phoneInput.value = "0987654321"
        a.binding.btnGive.tap()
        // The confirm dialog is recognised by its right button and by a title that starts with the
        // give prompt.
        await { dialogWith(R.id.btnRight)?.findViewById<TextView>(R.id.tvTitle)?.text?.startsWith("確定要轉贈") == true }
        dialogWith(R.id.btnRight)!!.findViewById<View>(R.id.btnRight).tap()
        await { dialogWith(R.id.btnTop)?.findViewById<TextView>(R.id.tvContent)?.text?.contains("0987654321") == true }
        // After the transfer, the coupon no longer appears in the list the API returns for status
        // 0.
        assertFalse(api.getMyCoupons(0).data().any { it.code == code })
    }

    @Test
    fun givingChecksThePhoneAndTheCoupon() {
        val coupon = api.getCouponDetails("CP000603").data() // expired, so it cannot be given
        val a = Robolectric.buildActivity(CouponGiveActivity::class.java, Intent().putExtra("coupon", coupon)).setup().get()
        val shown = ShadowDialog.getShownDialogs().size
        // There is nothing to wait for when the expected outcome is that no dialog appears, so
        // settle advances the looper 60 times by 50 ms (3 s of looper time) with a short real
        // sleep each time, giving background replies time to arrive.
        fun settle() = repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

        a.binding.phoneInput.value = "  " // blank: nothing is sent or shown
        a.binding.btnGive.tap()
        settle()
        // The number of shown dialogs is unchanged, so a blank number neither sent a request nor
        // showed a dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        a.binding.phoneInput.value = "0900000000" // not a member: the invite dialog
        a.binding.btnGive.tap()
        await { dialogWith(R.id.btnLeft) != null }
        // The invite dialog is dismissed so that it cannot satisfy the next check.
        dialogWith(R.id.btnLeft)!!.dismiss()

        a.binding.phoneInput.value = "0987654321" // a member, but the coupon cannot be given: no confirm
        a.binding.btnGive.tap()
        settle()
        // takeIf ignores any dialog with a right button that is not the give confirm, so only a
        // confirm counts as a failure.
        assertNull(dialogWith(R.id.btnRight)?.takeIf { it.findViewById<TextView>(R.id.tvTitle)?.text?.startsWith("確定要轉贈") == true })
    }

    @Test
    fun chooseOverlayListsUsableCouponsAndCloses() {
        val a = Robolectric.buildActivity(CouponChooseActivity::class.java).setup().get()
        val usable = api.getMyCoupons(1).data().map { it.id }
        // The overlay must list the same usable coupons, by id and in the same order, as the API.
        await { (a.findViewById<RecyclerView>(R.id.recyclerView).adapter as MineCouponListAdapter).data.map { it.id } == usable }
        a.binding.imgClose.tap()
        assertTrue(a.isFinishing)
    }
}
