/*
 * Checks the record screen for the signed-in member, read only: a ViewPager whose transactions and
 * points pages each hold a RecyclerView. Tests open it on a page through the record_type extra,
 * wait for rows to load, then read their texts with the rows() helper shared from PaymentTest.
 */
package com.evnevo.app.record

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.tap
import com.evnevo.app.texts
import com.evnevo.app.module.record.RecordActivity
import com.evnevo.app.payment.rows
import com.evnevo.app.payment.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecordTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    @Before
    fun signIn() {
        TestSupport.signIn() // the seeded member, read only
    }

    /**
     * record_type picks the starting page: 0 for transactions and 1 for points, as the currentItem
     * checks confirm.
     */
    private fun open(tab: Int) = Robolectric.buildActivity(RecordActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RecordActivity::class.java).putExtra("record_type", tab)).setup().get()

    /**
     * Looked up through the activity's whole view tree, because the lists live inside pager pages.
     */
    private fun RecordActivity.list(id: Int): RecyclerView = findViewById(id)

    @Test
    fun transactionsTabListsMyTransactionsAndPagesToPoints() {
        val activity = open(0)
        assertEquals(0, activity.binding.vp.currentItem)
        // Elvis binds tighter than >, so a missing adapter counts as 0 rows and the wait keeps
        // polling.
        TestSupport.waitFor { activity.list(R.id.transaction_record_ry).adapter?.itemCount ?: 0 > 0 }
        assertTrue(activity.list(R.id.transaction_record_ry).rows().flatMap { it.texts() }.contains("Sakura Grill 信義店"))
        activity.binding.vp.currentItem = 1 // paging to the points tab selects its tab
        TestSupport.waitFor { activity.binding.tabLayout.selectedTabPosition == 1 }
    }

    @Test
    fun transactionRowShowsTheAmountAndTheOperationInTheirOwnViews() {
        val activity = open(0)
        TestSupport.waitFor { activity.list(R.id.transaction_record_ry).adapter?.itemCount ?: 0 > 0 }
        // The amount stands above the operation at the row's end.
        val (amount, operation) = activity.list(R.id.transaction_record_ry).rows().first { it.texts().contains("Sakura Grill 信義店") }.texts().takeLast(2)
        assertEquals(listOf(true, "消費"), listOf(amount.endsWith("1,280"), operation))
    }

    @Test
    fun pointsTabShowsEarnedThenUsed() {
        val activity = open(1)
        assertEquals(1, activity.binding.vp.currentItem)
        // The lookup is nullable because the points page may not exist yet.
        TestSupport.waitFor { activity.findViewById<RecyclerView?>(R.id.point_record_ry)?.adapter?.itemCount ?: 0 > 0 }
        val points = activity.list(R.id.point_record_ry)
        assertTrue(points.rows().flatMap { it.texts() }.contains("生日禮"))
        // After the switch is tapped the list shows used entries, so the earned entry disappears.
        activity.window.decorView.withText("下個月")!!.tap() // the "used" switch
        TestSupport.waitFor { points.rows().flatMap { it.texts() }.contains("點數折抵") }
        assertTrue(!points.rows().flatMap { it.texts() }.contains("生日禮"))
    }
}
