/*
 * A Robolectric test of the member's booking pages against the TestSupport server. It signs in,
 * waits for the booking list to show its three rows and checks which row carries the cancelled
 * marker. It then opens the first booking's detail page from the intent the tap started. Finally
 * it answers the page's JavaScript confirm through the app's own dialog.
 */
package com.evnevo.app.booking

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.view.View
import android.webkit.JsResult
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.tap
import com.evnevo.app.module.booking.BookingDetailActivity
import com.evnevo.app.module.booking.MineBookingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough to show every row
class BookingTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    @Test
    fun myBookingsOpenTheBookingPageWhoseConfirmCanBeCancelled() {
        TestSupport.signIn()
        val list = Robolectric.buildActivity(MineBookingListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The rows arrive asynchronously from the server, so the test waits until all three are
        // laid out before reading them.
        TestSupport.waitFor { rows.childCount == 3 }
        // Newest first (B2001, B2003, B2002); only the cancelled B2003 is covered.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), (0 until 3).map { rows.getChildAt(it).findViewById<View>(R.id.tvStateTop).visibility })

        rows.getChildAt(0).tap()
        // This pops the intent the row tap started; its id extra is what the detail screen loads.
        val next = shadowOf(list).nextStartedActivity
        assertEquals("B2001", next.getStringExtra("id"))
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java, next).setup().get()
        val web = detail.binding.webView
        // The detail screen loads a URL that contains the booking id it received, so the id
        // travels from the list into the web page.
        TestSupport.waitFor { shadowOf(web).lastLoadedUrl?.contains("reservation/B2001") == true }

        // The page's "cancel this booking?" confirm gets the app's dialog; its cancel button answers false.
        val result = JsResult {}
        // JsResult's callback is a no-op lambda here, because the shadow itself records whether
        // the result was confirmed or cancelled.
        shadowOf(web).webChromeClient.onJsConfirm(web, web.url, "確定要取消訂位嗎？", result)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeft).tap()
        assertTrue(shadowOf(result).wasCancelled())
        // Answering the confirm must also dismiss the app's dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
