/*
 * Robolectric tests of the game screens, each run as a newly signed-in member. The hub lists game
 * types and games and opens a game's detail page. The detail page starts the play page for a
 * result and turns the returned JSON into a prize dialog that links to the records screen. The
 * play page test reads the prize from the served HTML and returns it through the activity's
 * JavaScript bridge, as the page's button would.
 */
package com.evnevo.app.game

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.app.Activity
import android.content.Intent
import android.view.View
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.call
import com.evnevo.app.tap
import com.evnevo.app.texts
import com.evnevo.app.base.ApiClient
import com.evnevo.app.module.game.GameDetailActivity
import com.evnevo.app.module.game.GameHubActivity
import com.evnevo.app.module.game.GamePlayActivity
import com.evnevo.app.module.record.RecordActivity
import com.evnevo.app.payment.rows
import com.evnevo.app.payment.signInNewMember
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    @Before
    fun signIn() {
        // Each test runs as a newly created member rather than as the shared default one.
        signInNewMember()
    }

    /**
     * Game 901 is the game the hub's first row opens in the first test.
     */
    private fun detail() = Robolectric.buildActivity(GameDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GameDetailActivity::class.java).putExtra("id", 901L)).setup().get()

    @Test
    fun hubShowsTheFirstTypesGamesAndOpensTheTappedOne() {
        val hub = Robolectric.buildActivity(GameHubActivity::class.java).setup().get()
        TestSupport.waitFor { hub.binding.gameRecycler.adapter!!.itemCount > 0 }
        // The tab list shows two game types, and the game list shows the first type's games.
        assertEquals(2, hub.binding.tabRecycler.adapter!!.itemCount)
        assertTrue(hub.binding.gameRecycler.rows()[0].texts().contains("新春刮刮樂"))
        hub.binding.gameRecycler.rows()[0].tap()
        TestSupport.waitFor { shadowOf(hub).peekNextStartedActivity() != null }
        assertEquals(901L, shadowOf(hub).nextStartedActivity.getLongExtra("id", 0))
    }

    @Test
    fun detailPlaysAndShowsThePrizeDialog() {
        val activity = detail()
        TestSupport.waitFor { activity.binding.gameInfo != null }
        assertTrue(activity.binding.btnGame.isEnabled)
        activity.binding.btnGame.tap()
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The play page is started for a result with request code 1, and its URL points at game
        // 901's play page.
        val play = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, play.requestCode)
        assertTrue(play.intent.getStringExtra("url")!!.contains("/pages/game/901"))

        // receiveResult delivers the play page's answer as onActivityResult would; the JSON's
        // value of 50 is what the prize dialog shows.
        shadowOf(activity).receiveResult(play.intent, Activity.RESULT_OK, Intent().putExtra("result", """{"type":"1","value":"50"}"""))
        TestSupport.waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<View>(R.id.layout).texts().contains("恭喜獲得點數 50 點"))
        // The dialog's top button opens the records screen with record_type 1.
        dialog.findViewById<View>(R.id.btnTop).tap()
        val records = shadowOf(activity).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, records.component!!.className)
        assertEquals(1, records.getIntExtra("record_type", 0))
    }

    @Test
    fun playPageBridgeReturnsTheResult() {
        val url = call(ApiClient.apiService.getGamePlayUrl(901)).data!!
        val play = Robolectric.buildActivity(GamePlayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GamePlayActivity::class.java).putExtra("url", url)).setup().get()
        // The play activity loads the URL from its extra unchanged.
        assertEquals(url, shadowOf(play.binding.webView).lastLoadedUrl)
        // The page draws the prize when it loads; its button hands this text to android.jsCallOC.
        val result = URL(url).readText().substringAfter("<pre id=result>").substringBefore("</pre>").replace("&quot;", "\"")
        // The JavaScript bridge method is called directly with the prize text; the activity must
        // finish with RESULT_OK and pass the same text back.
        play.jsCallOC(result)
        assertTrue(play.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(play).resultCode)
        assertEquals(result, shadowOf(play).resultIntent.getStringExtra("result"))
        // The server's game details reflect the play that was just made.
        assertEquals(2, call(ApiClient.apiService.getGameDetails(901)).data!!.gameNum)
    }
}
