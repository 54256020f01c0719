/*
 * Tests the push inbox, the push detail screen and the messaging service under Robolectric for a
 * signed-in member. The inbox test first acts as a second account to create direct-coupon pushes
 * for the signed-in member, then restores that member's saved token and drives the list against
 * the server's own push list. The service tests call onMessageReceived and onNewToken directly.
 * They then check the posted notification's intent, the stored token, and a log line captured
 * through a Logger adapter.
 */
package com.evnevo.app.push

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evnevo.app.HLPushService
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.tap
import com.evnevo.app.await
import com.evnevo.app.data
import com.evnevo.app.base.ApiClient
import com.evnevo.app.databinding.PushItemBinding
import com.evnevo.app.model.CouponGiveBody
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.coupon.MineCouponDetailActivity
import com.evnevo.app.module.push.PushDetailActivity
import com.evnevo.app.module.push.PushListActivity
import com.evnevo.app.module.push.adapter.PushListAdapter
import com.evnevo.app.utils.MemberPrefs
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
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

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    /**
     * A getter, so every use reads ApiClient.apiService afresh.
     */
    private val api get() = ApiClient.apiService

    @Before
    fun signIn() {
        TestSupport.signIn()
    }

    @Test
    fun inboxOpensADirectCouponMarksItReadAndDeletes() {
        // The other member gives this one two coupons, so two new direct-coupon pushes arrive.
        val mine = MemberPrefs.accessToken
        TestSupport.signIn("0987654321", "5678")
        for (activity in listOf(503L, 501L)) {
            // For activities 503 and 501, the coupon is received as a code, the code is resolved
            // to its detail id, and that coupon is transferred to the given mobile. data() is
            // called on each step's reply.
            val code = api.receiveCoupon(activity).data()
            api.transferCoupon(CouponGiveBody(api.getCouponDetails(code).data().id, "0912345678")).data()
        }
        MemberPrefs.saveAccessToken(mine)
        // The two pushes are later told apart by targetValue, so their order here does not matter.
        val given = api.getPushes().data().filter { it.couponDirectPush && it.isRead == 0 }.take(2)

        val a = Robolectric.buildActivity(PushListActivity::class.java).setup().get()
        val list = a.binding.recyclerView
        val adapter = list.adapter as PushListAdapter
        // Waits until the adapter shows the server's pushes with the same ids in the same order.
        await { adapter.data.map { it.id } == api.getPushes().data().map { it.id } }
        // Scrolls the row into place so its view holder exists, waits for it, then returns the
        // row's data binding.
        fun row(id: Int): PushItemBinding {
            val at = adapter.data.indexOfFirst { it.id == id }
            list.scrollToPosition(at)
            await { list.findViewHolderForAdapterPosition(at) != null }
            return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(at)!!.itemView)!!
        }

        val opened = given.first { it.targetValue == "503" }
        // Tapping the action area opens the coupon detail with the coupon's code. The code must be
        // among the member's coupons, and the push becomes read on the server.
        row(opened.id).actionLayout.tap()
        await { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MineCouponDetailActivity::class.java.name, next.component!!.className)
        assertTrue(api.getMyCoupons(1).data().any { it.code == next.getStringExtra("code") })
        await { api.getPushes().data().first { it.id == opened.id }.isRead == 1 }

        val deleted = given.first { it.targetValue == "501" }
        // Tapping the content area removes the push from the list and from the server.
        row(deleted.id).contentLayout.tap()
        await { adapter.data.none { it.id == deleted.id } }
        assertFalse(api.getPushes().data().any { it.id == deleted.id })
    }

    @Test
    fun detailShowsTitleImagesAndContent() {
        val a = Robolectric.buildActivity(PushDetailActivity::class.java, Intent().putExtra("id", 701)).setup().get()
        val banner = a.findViewById<BannerViewPager<String>>(R.id.banner)
        await { a.binding.pushModel?.detailLiveData?.value != null }
        // Idling the main looper lets the banner receive the data posted after the LiveData
        // update.
        shadowOf(Looper.getMainLooper()).idle()
        // The banner's first child is its ViewPager2, whose adapter should hold 2 images.
        assertEquals(2, ((banner.getChildAt(0) as ViewPager2).adapter as BaseBannerAdapter<*>).data.size)
        assertTrue(shadowOf(a.binding.webView).lastLoadDataWithBaseURL.data.contains("新春期間全品牌消費點數加倍"))
        val texts = mutableListOf<CharSequence>()
        // Recursively collects the text of every TextView under the view.
        fun collect(v: View) { if (v is TextView) texts += v.text; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(a.binding.root)
        assertTrue(texts.any { it.toString() == "新春活動開跑" })
    }

    @Test
    fun dataMessageShowsANotificationThatOpensMainWithThePayload() {
        val service = Robolectric.buildService(HLPushService::class.java).create().get()
        // A data-only message: its keys end up as extras on the notification's intent.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "新遊戲上線", "body" to "刮刮樂", "pushType" to "6",
            "targetValue" to "901", "smallBellId" to "7004")))
        val nm = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val n = shadowOf(nm).allNotifications.single()
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("6", intent.getStringExtra("pushType"))
        assertEquals("901", intent.getStringExtra("targetValue"))
        // smallBellId arrives as the string "7004" but is read back as a long extra, so the
        // service converts it.
        assertEquals(7004L, intent.getLongExtra("smallBellId", 0))
    }

    @Test
    fun newTokenIsSentToTheServer() {
        val logs = mutableListOf<String>()
        // Records every log message. Access is synchronized because logging may happen on another
        // thread.
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) { synchronized(logs) { logs += message } }
        })
        // Marks the member as logged in before the new token arrives.
        MemberPrefs.markLoggedIn() // as a web login does
        Robolectric.buildService(HLPushService::class.java).create().get().onNewToken("token-p3")
        // The token is stored before onNewToken returns, while sending it is awaited through the
        // log.
        assertEquals("token-p3", MemberPrefs.getString2("push_token"))
        await { synchronized(logs) { logs.any { "sendRegistrationToServer success--token-p3" in it } } }
    }
}
