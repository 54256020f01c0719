/*
 * Exercises the payment screens: the card list, card choosing, card binding through a web page,
 * and setting up, entering and resetting the transaction password, all against the test server
 * behind ApiClient. The helpers at the top create a fresh member for each test, lay out a
 * RecyclerView so its rows exist without a window, and search a view tree for a text. Tests
 * prepare server state directly with call(...) on the API, then drive activities by tapping views
 * and entering OTPs, and check the outcome both in the UI and by asking the server again.
 * Activities started by one screen are built by hand from the recorded intent, because Robolectric
 * only records a start.
 */
package com.evnevo.app.payment

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.call
import com.evnevo.app.tap
import com.evnevo.app.texts
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppState
import com.evnevo.app.model.CardModel
import com.evnevo.app.module.payment.BindCardActivity
import com.evnevo.app.module.payment.CardListActivity
import com.evnevo.app.module.payment.ChooseCardListActivity
import com.evnevo.app.module.payment.InputPasswordActivity
import com.evnevo.app.module.payment.ResetPasswordActivity
import com.evnevo.app.module.payment.SendVerifyCodeActivity
import com.evnevo.app.module.payment.SetupPasswordActivity
import com.evnevo.app.module.payment.adapter.CardAdapter
import com.evnevo.app.utils.MemberPrefs
import java.net.URL
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signs in a new member (the server creates one for an unknown mobile) and returns its mobile. */
internal fun signInNewMember(): String {
    // nextInt's upper bound is exclusive, so the suffix has 7 digits between 1000000 and 9999998,
    // giving a 10-digit mobile that is almost always new.
    val mobile = "093" + Random.nextInt(1000000, 9999999)
    TestSupport.signIn(mobile, "pw")
    // The mobile is also stored locally so screens that read it from MemberPrefs see this member.
    MemberPrefs.saveMobile(mobile)
    return mobile
}

/** Lays the list out and returns the row views (footers included). */
internal fun RecyclerView.rows(): List<View> {
    // The width is exactly 1080 px and the height at most 5000 px so the list sizes to its
    // content. Without measure and layout no view holders are bound, and the lookup below would
    // return null and throw on !!.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    // executePendingBindings flushes queued data-binding updates so texts read afterwards match
    // the bound item. Views without a binding are skipped through ?.
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
        .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
}

/**
 * Depth-first search that returns the first TextView whose whole text equals the argument,
 * checking children in order. It returns null when nothing matches.
 */
internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    private fun openCardList() = Robolectric.buildActivity(CardListActivity::class.java).setup().get()

    /**
     * !! fails the test if the server reply carries no data.
     */
    private fun cards(): List<CardModel> = call(ApiClient.apiService.myCards).data!!

    /** A new member with a transaction password and two cards bound through the server's page. */
    private fun memberWithCards() {
        signInNewMember()
        call(ApiClient.apiService.setTransactionPassword("123456"))
        // The card page is submitted directly by turning "pages/card?" into "pages/card/submit?"
        // and appending a number and an expiry, so cards are bound without a WebView.
        val page = call(ApiClient.apiService.registerCardUrl).data!!
        for (number in listOf("4111111111111111", "5555555555554444")) {
            // readText performs the GET and its body is discarded. Cards are bound in list order.
            URL(page.replace("pages/card?", "pages/card/submit?") + "&number=$number&expiry=12/30").readText()
        }
    }

    @Test
    fun cardListLoadsOnOpenSetsDefaultAndDeletesAfterConfirm() {
        memberWithCards()
        val activity = openCardList()
        // The list shows one row more than there are cards: 3 rows for 2 cards, and 1 row for
        // none, as in a later test.
        TestSupport.waitFor { activity.binding.recyclerView.adapter!!.itemCount == 3 }
        // Row 1 holds the second bound card, whose display ends in 4444.
        assertTrue(activity.binding.recyclerView.rows()[1].texts().any { it.endsWith("4444") })

        activity.binding.recyclerView.rows()[1].findViewById<View>(R.id.tvSetDefault).tap()
        // The test first waits for the server to record the default, then for the app's reloaded
        // list to show it.
        TestSupport.waitFor { cards().first { it.display.endsWith("4444") }.isDefault }
        // the app reloads its list (behind a loading dialog) once the reply is in
        TestSupport.waitFor { (activity.binding.recyclerView.adapter as CardAdapter).data.first { it!!.display.endsWith("4444") }!!.isDefault }

        // Deleting row 0 leaves only the 4444 card, as checked below, so row 0 is the other card
        // at this point.
        activity.binding.recyclerView.rows()[0].findViewById<View>(R.id.btnDelete).tap()
        val dialog = ShadowDialog.getLatestDialog()
        // The confirmation dialog must show the delete title before its right button is tapped.
        assertTrue(dialog.findViewById<View>(android.R.id.content).texts().contains(activity.getString(R.string.payment_card_manager_dialog_delete_title)))
        dialog.findViewById<View>(R.id.btnRight).tap()
        TestSupport.waitFor { activity.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf("5555********4444"), cards().map { it.display })
    }

    @Test
    fun cardListsOfAMemberWithoutCardsShowTheirEmptyState() {
        signInNewMember()
        val list = openCardList()
        // With no cards, the card list is checked by its toolbar becoming visible and the chooser
        // by its empty-state view.
        TestSupport.waitFor { list.binding.toolbarInclude.root.visibility == View.VISIBLE }
        val choose = Robolectric.buildActivity(ChooseCardListActivity::class.java).setup().get()
        TestSupport.waitFor { choose.binding.emptyState.root.visibility == View.VISIBLE }
    }

    @Test
    fun bindCardPageBindsAndTheBridgeClosesTheScreen() {
        signInNewMember()
        call(ApiClient.apiService.setTransactionPassword("123456"))
        val activity = Robolectric.buildActivity(BindCardActivity::class.java).setup().get()
        TestSupport.waitFor { shadowOf(activity.binding.webView).lastLoadedUrl != null }
        val page = shadowOf(activity.binding.webView).lastLoadedUrl
        // Submits the page as the WebView would. The reply body contains a postMessage('...') call
        // whose argument is cut out and handed to the activity in place of the page bridge.
        val reply = URL(page.replace("pages/card?", "pages/card/submit?") + "&number=4111111111111111&expiry=12/30").readText()
        activity.postMessage(reply.substringAfter("postMessage('").substringBefore("')"))
        // The activity is finishing right after postMessage returns, with no wait in between.
        assertTrue(activity.isFinishing)
        assertEquals(1, cards().size)
    }

    @Test
    fun chooseCardReturnsTheTappedCard() {
        memberWithCards()
        val first = cards()[0]
        // The currently chosen card is passed as the "card" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseCardListActivity::class.java).putExtra("card", first)
        val activity = Robolectric.buildActivity(ChooseCardListActivity::class.java, intent).setup().get()
        TestSupport.waitFor { activity.binding.cardRecyclerView.adapter!!.itemCount == 3 }
        // Tapping row 1 (the 4444 card) and then closing returns the tapped card, not the one
        // passed in.
        activity.binding.cardRecyclerView.rows()[1].tap()
        activity.binding.imgClose.tap()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("5555********4444", shadowOf(activity).resultIntent.getParcelableExtra<CardModel>("data")!!.display)
    }

    @Test
    fun setupPasswordTwiceReturnsOkSoTheCardListGoesOnToBinding() {
        signInNewMember()
        MemberPrefs.putBoolean2("is_opened_face_id_login", true)
        // Forces the app state so that tapping the only row leads to password setup rather than
        // card binding.
        AppState.hasTransactionPassword.value = false // no transaction password yet
        val list = openCardList()
        TestSupport.waitFor { list.binding.recyclerView.adapter!!.itemCount == 1 }
        (list.binding.recyclerView.rows()[0] as ViewGroup).getChildAt(0).tap()
        val setup = shadowOf(list).nextStartedActivityForResult
        assertEquals(SetupPasswordActivity::class.java.name, setup.intent.component!!.className)

        val first = Robolectric.buildActivity(SetupPasswordActivity::class.java, setup.intent).setup().get()
        // Entering six digits moves the flow on without a separate submit. The first pass starts a
        // confirm pass flagged FORWARD_RESULT, so the confirm pass's result goes to the list.
        first.binding.otpInput.setOTP("246810")
        val confirmIntent = shadowOf(first).nextStartedActivity
        assertTrue(confirmIntent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        val confirm = Robolectric.buildActivity(SetupPasswordActivity::class.java, confirmIntent).setup().get()
        confirm.binding.otpInput.setOTP("246810")
        TestSupport.waitFor { confirm.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        // The server now accepts the password entered twice.
        assertEquals(true, call(ApiClient.apiService.checkTransactionPassword("246810")).data)

        // The confirm pass's result goes back (FORWARD_RESULT) to the list's request 120.
        shadowOf(list).callOnActivityResult(setup.requestCode, shadowOf(confirm).resultCode, null)
        // Once it gets RESULT_OK on that request, the list goes on to start BindCardActivity.
        assertEquals(BindCardActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun passwordGateOpensOnTheRightPassword() {
        signInNewMember()
        call(ApiClient.apiService.setTransactionPassword("135790"))
        val activity = Robolectric.buildActivity(InputPasswordActivity::class.java).setup().get()
        activity.binding.otpView.setOTP("135790")
        TestSupport.waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun resetPasswordWithTheSmsCodeThenTheNewPasswordTwice() {
        signInNewMember()
        call(ApiClient.apiService.setTransactionPassword("111111"))
        val send = Robolectric.buildActivity(SendVerifyCodeActivity::class.java).setup().get()
        // The activity requests an SMS when it opens. The test waits for the success toast before
        // reading the issued code from the test server.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == send.getString(R.string.payment_reset_password_send_verify_code_succeed) }
        send.binding.otpCode.setOTP(TestSupport.server.lastVerificationCode())
        TestSupport.waitFor { shadowOf(send).peekNextStartedActivity() != null }
        val first = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(send).nextStartedActivity).setup().get()
        first.binding.otpView.setOTP("222222")
        // The confirm pass is built from the intent that the first pass started.
        val confirm = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        confirm.binding.otpView.setOTP("222222")
        // All three screens finish once the confirm pass matches.
        TestSupport.waitFor { send.isFinishing && first.isFinishing && confirm.isFinishing }
        assertEquals(true, call(ApiClient.apiService.checkTransactionPassword("222222")).data)
    }

    @Test
    fun passwordInputChecks() {
        signInNewMember()
        // Setup: a different confirmation shows the error and sends nothing.
        val confirmIntent = Intent(RuntimeEnvironment.getApplication(), SetupPasswordActivity::class.java)
            .putExtra("isConfirmPassword", true).putExtra("password", "123456")
        val setup = Robolectric.buildActivity(SetupPasswordActivity::class.java, confirmIntent).setup().get()
        // A confirmation that differs from the "password" extra shows the error without waiting.
        setup.binding.otpInput.setOTP("654321")
        assertEquals(View.VISIBLE, setup.binding.tvError.visibility)
        // The server answers 400 when 123456 is checked, showing that the mismatched setup stored
        // nothing.
        assertEquals(400, call(ApiClient.apiService.checkTransactionPassword("123456")).systemCode)

        // Gate: a wrong password shows the error and keeps the screen; quick unlock not set gives a toast.
        call(ApiClient.apiService.setTransactionPassword("123456"))
        val gate = Robolectric.buildActivity(InputPasswordActivity::class.java).setup().get()
        gate.binding.otpView.setOTP("000000")
        TestSupport.waitFor { gate.binding.tvError.visibility == View.VISIBLE }
        // A wrong password leaves the gate open.
        assertTrue(!gate.isFinishing)
        gate.binding.tvQuick.tap()
        assertEquals(gate.getString(R.string.payment_input_quick_not_set), ShadowToast.getTextOfLatestToast())

        // SMS step: a wrong code shows the error and opens nothing.
        val send = Robolectric.buildActivity(SendVerifyCodeActivity::class.java).setup().get()
        send.binding.otpCode.setOTP("000000")
        TestSupport.waitFor { send.binding.tvError.visibility == View.VISIBLE }
        // nextStartedActivity returns null when nothing was started.
        assertEquals(null, shadowOf(send).nextStartedActivity)
    }
}
