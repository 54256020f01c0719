/*
 * Drives the news screens under Robolectric: the news tab inside the main activity and the article
 * detail activity. Each test builds its activity, uses await to wait for asynchronous loads to
 * settle, then checks adapter data, tab counts and the intents the screens start. The @Before step
 * signs in before every test, so each test starts with a session.
 */
package com.evnevo.app.news

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.content.Intent
import android.os.Looper
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.tap
import com.evnevo.app.await
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.news.NewsDetailActivity
import com.evnevo.app.module.news.NewsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    @Before
    fun signIn() {
        TestSupport.signIn()
    }

    @Test
    fun newsTabListsByCategoryAndOpensAnArticle() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Choosing the bottom item adds the news fragment, and single() on the next line fails the
        // test unless exactly one NewsFragment is attached.
        a.binding.bottomNavigation.selectedItemId = R.id.tab1
        val f = a.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        // Both conditions are awaited together so nothing reads the list before the tabs and the
        // first page (15 rows) have arrived.
        await { f.binding.tabLayout.tabCount == 4 && f.listAdapter.data.size == 15 } // "All" and three categories
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), f.listAdapter.data.take(5).map { it.id })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the first page's indicators close (200 ms)
        // The second page adds one row, so the expected total is 15 + 1 = 16.
        f.binding.refreshLayout.autoLoadMore() // a pull-up: the second page
        await { f.listAdapter.data.size == 16 }

        // Tab index 2 is the second category, because index 0 is "All".
        f.binding.tabLayout.getTabAt(2)!!.select() // 新菜單
        await { f.listAdapter.data.map { it.id } == listOf(2L, 5L) }
        // Tapping the first row starts the detail screen, passing the article's id and its title
        // as "name".
        f.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("id", 0))
        assertEquals(f.listAdapter.data[0].title, next.getStringExtra("name"))
    }

    @Test
    fun articleLoadsItsPageAndShowsItsName() {
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java,
            Intent().putExtra("id", 2L).putExtra("name", "春季新菜單")).setup().get()
        // The page loads asynchronously, so the test waits until the WebView has been given any
        // URL.
        await { shadowOf(a.binding.webView).lastLoadedUrl != null }
        assertTrue(shadowOf(a.binding.webView).lastLoadedUrl.endsWith("/pages/news/2"))
        // Advancing the main looper by a second lets delayed UI work run before the subtitle is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("春季新菜單", a.appBarBinding!!.subtitleText.text.toString())
    }
}
