/*
 * Runs the account area's screens, A1 to A7, against the replacement server and checks both what
 * the screens show and what the server then holds. Most tests sign in first, either as the default
 * member or as one whose profile `completeMember` has filled in through the API. They then build a
 * screen with Robolectric, act through `tap`, and wait on the main looper until a view, dialog or
 * finishing state appears. In Robolectric, a screen another screen starts is only recorded as an
 * intent. `fromAccountTab` reads the recorded intents to find it and builds that screen itself.
 * The ClosesActivities rule closes what each test leaves open, and setUp resets the shared
 * transaction password state.
 */
package com.evnevo.app.account

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evnevo.app.McApplication
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.call
import com.evnevo.app.tap
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppState
import com.evnevo.app.model.UpdateRegisterMemberProfileBody
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.account.AccountFragment
import com.evnevo.app.module.account.CardBenefitsActivity
import com.evnevo.app.module.account.ContactUsActivity
import com.evnevo.app.module.account.DeleteAccountActivity
import com.evnevo.app.module.account.InputInviteCodeActivity
import com.evnevo.app.module.account.MemberBenefitsActivity
import com.evnevo.app.module.account.MemberCardActivity
import com.evnevo.app.module.account.PrivacyActivity
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.module.account.profile.MyProfileActivity
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.payment.CardListActivity
import com.evnevo.app.module.payment.ChooseCardListActivity
import com.evnevo.app.module.payment.InputPasswordActivity
import com.evnevo.app.module.payment.SetupPasswordActivity
import com.evnevo.app.module.push.PushListActivity
import com.evnevo.app.module.record.RecordActivity
import com.evnevo.app.utils.MemberPrefs
import java.io.ByteArrayInputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A1 account tab, A2 my profile, A3 member card, A4 contact us, A5 invite code, A6 pages, A7 delete account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Destroys leftover screens after each test, so their LiveData and EventBus observers cannot
     * react to a later test.
     */
    @get:Rule
    val closesActivities = ClosesActivities()

    @Before
    fun setUp() {
        // Starts the shared server and points the app at it before any call is made.
        TestSupport.server
        // The flag lives in static state that outlives a test, so it is reset here. The biometric
        // switch and bind-card tests rely on it being false, which sends them to password setup.
        AppState.hasTransactionPassword.value = false
    }

    /** Signs in a new member whose member data is complete. */
    private fun completeMember(): String {
        // Uses a number from newMobile, so this member starts without the default member's cards
        // or saved data.
        val mobile = newMobile()
        TestSupport.signIn(mobile, "pw")
        // The call is blocking, so the profile holds birthday 1990-01-02 and the names 小華 and 林
        // before any screen opens. editProfileSavesTheChanges later reads those names back from
        // emailInput and birthdayInput.
        call(ApiClient.apiService.editRegisterMemberProfile(UpdateRegisterMemberProfileBody("1990-01-02", "小華", "林", "TPE", 1, "110")))
        return mobile
    }

    /**
     * setup() runs create, start and resume, so the returned screen is resumed. The intent carries
     * any extras the screen reads.
     */
    private inline fun <reified A : Activity> start(intent: Intent = Intent()): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * The application context; the avatar test grants permissions on it.
     */
    private fun a0() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The class name of the next recorded start, or null when the screen recorded none.
     */
    private fun started(a: Activity) = a.next()?.component?.className

    /** A button of the showing dialog that shows [text] (other dialogs, e.g. loading, may come later). */
    private fun dialogButton(text: String, id: Int = R.id.btnRight): View = dialogWith(text).findViewById(id)

    /** The screen that [button] of the Account tab opens, once the app has fetched the signed-in member. */
    private inline fun <reified A : Activity> fromAccountTab(button: (AccountFragment) -> View): A {
        // The tab buttons act on the member info the app loads, so the wait sits between opening
        // the tab and tapping.
        val (a, f) = accountTab()
        TestSupport.waitFor { McApplication.avm.memberInfo.value != null }
        button(f).tap()
        // Recorded intents are taken in order until one targets A, skipping intents from earlier
        // steps. That intent then builds A, so its extras reach the screen. The call throws if no
        // recorded intent targets A.
        return start(generateSequence { a.next() }.first { it.component?.className == A::class.java.name })
    }

    // ---- A1 ----

    private fun accountTab(): Pair<MainActivity, AccountFragment> {
        val a = start<MainActivity>()
        // Selecting tab4 through the bottom navigation is how the Account fragment gets attached.
        a.binding.bottomNavigation.selectedItemId = R.id.tab4
        // Runs the pending fragment work so the lookup by tag "tab4" finds the fragment.
        idle()
        return a to a.supportFragmentManager.findFragmentByTag("tab4") as AccountFragment
    }

    @Test
    fun accountMenuOpensEveryScreen() {
        TestSupport.signIn()
        val (a, f) = accountTab()
        val b = f.binding
        a.next() // whatever the home tab started
        for ((v, target) in listOf(b.btnInviteCode to InputInviteCodeActivity::class, b.btnContactUs to ContactUsActivity::class,
            b.btnPrivacy to PrivacyActivity::class, b.btnCardBenefit to CardBenefitsActivity::class,
            b.btnMemberBenefit to MemberBenefitsActivity::class, b.btnTransactionTv to RecordActivity::class,
            b.infoHeadLayout.btnPoint to RecordActivity::class, b.infoHeadLayout.btnCoupon to MineCouponListPagerActivity::class,
            b.editProfileLayout to MyProfileActivity::class, b.btnEditProfile to MyProfileActivity::class,
            b.btnMemberCard to InputPasswordActivity::class /* a card is bound: password first */, b.btnMessage to PushListActivity::class, b.btnPush to PushListActivity::class,
            b.btnCard to CardListActivity::class, b.btnResetTransactionPassword to SetupPasswordActivity::class,
            b.btnDeleteAccount to DeleteAccountActivity::class)) {
            // Each tap records exactly one start, and started() takes the next one. A button that
            // starts nothing or starts two screens shifts every later check.
            v.tap()
            assertEquals(target.java.name, started(a))
        }
    }

    @Test
    fun switchesShareAndLogout() {
        TestSupport.signIn()
        val (a, f) = accountTab()
        val b = f.binding
        a.next()
        // Notification switch: the dialog leads to the system's notification settings.
        b.menuItem1.binding.onOffView.tap()
        // The switch first shows a permission dialog, and the next line taps its right button.
        waitDialog(a.getString(R.string.notification_permission_title))
        dialogButton(a.getString(R.string.notification_permission_title)).tap()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", a.next()!!.action)
        // Biometric switch: without a payment password it asks to set one first, from this page.
        b.btnOpenQuickLogin.binding.onOffView.tap()
        // The biometric switch goes to password setup because setUp left hasTransactionPassword
        // false.
        val setup = a.next()!!
        assertEquals(SetupPasswordActivity::class.java.name, setup.component!!.className)
        assertTrue(setup.getBooleanExtra("isFromAccount", false))
        // With the flag already on, the next tap turns biometric login off without asking for a
        // password.
        MemberPrefs.putBoolean2("is_opened_face_id_login", true)
        b.btnOpenQuickLogin.binding.onOffView.tap()
        assertFalse(MemberPrefs.getBoolean("is_opened_face_id_login"))
        // Share: the app's deep link in a share sheet.
        b.btnShare.tap()
        // The share sheet is a chooser intent, and the actual share intent is its EXTRA_INTENT.
        val share = a.next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://app.example/web?openexternalbrowser=1&actionType=0"))
        // Logout ends the session on the server and opens web login.
        val token = MemberPrefs.getString2("ACCESS_TOKEN")
        b.btnLogout.tap()
        // Logout waits for the server before it opens web login, so the looper runs until a start
        // is recorded.
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(WebLoginActivity::class.java.name, started(a))
        assertEquals("", MemberPrefs.getString2("ACCESS_TOKEN"))
        // Putting the old token back shows that the server ended the session itself, because the
        // same token now gets HTTP 401.
        MemberPrefs.saveAccessToken(token)
        assertEquals(401, ApiClient.apiService.memberProfile.blockingFirst().code())
    }

    // ---- A2 ----

    private fun profile(): MyProfileActivity = fromAccountTab<MyProfileActivity> { it.binding.btnEditProfile }.also { idle() }

    @Test
    fun editProfileSavesTheChanges() {
        completeMember()
        val a = profile()
        // Both fields were filled from completeMember's profile.
        assertEquals(listOf("小華", "林"), listOf(a.binding.emailInput.text.toString(), a.binding.birthdayInput.text.toString()))
        a.binding.emailInput.setText("阿華")
        a.binding.phoneInput.setText("hua@example.com")
        // Runs the main looper after the edits so they are processed before Save is tapped.
        idle()
        a.binding.btnSave.tap()
        // The screen finishes only after the save succeeds, so the server can be read right after.
        TestSupport.waitFor { a.isFinishing }
        val saved = call(ApiClient.apiService.memberProfile).data!!
        // The birthday is not edited here and stays 1990-01-02.
        assertEquals(listOf("阿華", "hua@example.com", "1990-01-02"), listOf(saved.firstName, saved.email, saved.birthday))
    }

    @Test
    fun malformedEmailIsNotSaved() {
        completeMember()
        val a = profile()
        a.binding.phoneInput.setText("hua@")
        idle()
        a.binding.btnSave.tap()
        // An email without a domain, like "hua@", brings up the error dialog before any save is
        // sent.
        waitDialog(a.getString(R.string.profile_edit_email_error))
        assertFalse(a.isFinishing)
        // completeMember never sets an email, so a null email on the server shows that nothing was
        // saved.
        assertEquals(null, call(ApiClient.apiService.memberProfile).data!!.email)
    }

    @Test
    fun birthdayCanBeChangedOnceAfterAWarning() {
        completeMember()
        val a = profile()
        a.binding.birthdayTv.tap()
        // The date picker dialog's views are searched from its window's decor view.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Flattens the view tree depth-first, so the first NumberPicker found is the one the next
        // line treats as the year.
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val year = all(root).filterIsInstance<android.widget.NumberPicker>()[0]
        year.value = year.value + 1
        // Setting value in code does not fire the listener, so it is called by hand with the old
        // and new year, e.g. 1990 to 1991.
        shadowOf(year).onValueChangeListener.onValueChange(year, year.value - 1, year.value)
        all(root).first { it is TextView && it.text.toString() == a.getString(R.string.dialog_btn_ok) }.tap()
        // The screen shows the date with dots. The server stores it with dashes, as 1991-01-02
        // below.
        assertEquals("1991.01.02", a.binding.birthdayTv.text.toString())
        a.binding.btnSave.tap()
        // A birthday change first shows a warning that it can only be done once, and saving goes
        // ahead only after it is confirmed.
        waitDialog("提醒您，會員生日僅能修改乙次")
        dialogButton("提醒您").tap()
        TestSupport.waitFor { a.isFinishing }
        val saved = call(ApiClient.apiService.memberProfile).data!!
        assertEquals("1991-01-02", saved.birthday)
        // A second change is refused with a notice.
        val again = profile()
        again.binding.birthdayTv.tap()
        // The server records the day of the change, and the refusal notice quotes that day.
        waitDialog("您已於${saved.lastEditBirthdayDay}修改過生日")
    }

    @Test
    fun avatarIsPickedCroppedUploadedAndSaved() {
        completeMember()
        // With the permission already granted, tapping the avatar goes straight to the chooser
        // dialog.
        shadowOf(a0()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = profile()
        a.binding.avatarFrame.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_choose_photo).tap()
        // The gallery pick is recorded as a start for result, which this test answers with a
        // photo.
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The gallery returns a photo, then the crop app writes its output where it was asked to.
        val photo = a.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "me.jpg"); put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Runs the main looper so the app reacts to the picked photo and starts the crop.
        idle()
        val crop = shadowOf(a).nextStartedActivityForResult
        // Registers three bytes at the crop's EXTRA_OUTPUT Uri, standing in for the cropped file
        // the app reads and uploads.
        shadowOf(a.contentResolver).registerInputStream(crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, null)
        // The profile's logoUrl changes to the uploaded file's URL before Save is tapped, and Save
        // then stores that URL.
        TestSupport.waitFor { a.binding.profile!!.logoUrl.value?.contains("/files/upload-") == true }
        a.binding.btnSave.tap()
        TestSupport.waitFor { a.isFinishing }
        assertTrue(call(ApiClient.apiService.memberProfile).data!!.logoUrl!!.contains("/files/upload-"))
    }

    // ---- A3 ----

    @Test
    fun memberCardShowsTheCodeAndRefreshesIt() {
        TestSupport.signIn()
        val a = start<MemberCardActivity>()
        // The choose-card row must be visible as well as the code, so the card data has also
        // loaded.
        TestSupport.waitFor { a.binding.tvNumber.text.isNotEmpty() && a.binding.layoutChooseCard.visibility == View.VISIBLE }
        val code = a.binding.tvNumber.text.toString()
        assertNotNull(a.binding.imgIcon2.drawable)
        // The default member has 1,200 points.
        assertEquals("可用點數 1,200 點（可折抵 1,200 張）", a.binding.tvUsePoint.text.toString())
        assertTrue(a.binding.tvTitle.text.contains("VISA 金卡"))
        // After 300 s the code is fetched again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        TestSupport.waitFor { a.binding.tvNumber.text.toString() != code }
        // Choose card: the chosen card comes back under "data".
        a.binding.layoutChooseCard.tap()
        val choose = shadowOf(a).nextStartedActivityForResult
        assertEquals(ChooseCardListActivity::class.java.name, choose.intent.component!!.className)
        // The second card the server lists is returned as the chooser's result under "data", and
        // its title is then shown.
        val second = call(ApiClient.apiService.myCards).data!![1]
        shadowOf(a).receiveResult(choose.intent, Activity.RESULT_OK, Intent().putExtra("data", second))
        TestSupport.waitFor { a.binding.tvTitle.text.contains("Master 白金卡") }
    }

    @Test
    fun usePointsRedeemsTheAmountAndRefusesTooMany() {
        TestSupport.signIn()
        val a = start<MemberCardActivity>()
        TestSupport.waitFor { a.binding.tvNumber.text.isNotEmpty() }
        a.binding.tvUsePoint.tap()
        val d = ShadowDialog.getLatestDialog()
        val input = d.findViewById<EditText>(R.id.etContent)
        // The dialog opens with the whole balance, 1,200, filled in.
        assertEquals("1,200", input.text.toString())
        input.setText("")
        // An empty amount disables OK, so no request can be sent without a number.
        assertFalse(d.findViewById<View>(R.id.btnOK).isEnabled)
        input.setText("5000")
        d.findViewById<View>(R.id.btnOK).tap()
        // 5000 is more than the 1,200 points available. The refusal appears in the dialog's
        // tvError, and the dialog stays open.
        TestSupport.waitFor { d.findViewById<TextView>(R.id.tvError).text.toString() == "點數不足" }
        input.setText("100")
        d.findViewById<View>(R.id.btnOK).tap()
        // With 100 the screen's point line changes to the amount used this time.
        TestSupport.waitFor { a.binding.tvUsePoint.text.startsWith("本次使用 100 點") }
    }

    @Test
    fun phoneBarcodeNeedsEightCharactersInItsFormat() {
        TestSupport.signIn(newMobile(), "pw")
        val a = start<MemberCardActivity>()
        TestSupport.waitFor { a.binding.tvNumber.text.isNotEmpty() }
        a.binding.btnAddPhoneCode.tap()
        val d = ShadowDialog.getLatestDialog()
        val input = d.findViewById<EditText>(R.id.etContent)
        // "/ABC123" is seven characters, one short of eight, so OK stays disabled.
        input.setText("/ABC123")
        assertFalse(d.findViewById<View>(R.id.btnOK).isEnabled)
        input.setText("ABC12345")
        // "ABC12345" has eight characters but no leading slash, so the format error shows.
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.tvError).visibility)
        // "/ABC1234", a slash plus seven characters, clears the error.
        input.setText("/ABC1234")
        assertEquals(View.GONE, d.findViewById<View>(R.id.tvError).visibility)
        d.findViewById<View>(R.id.btnOK).tap()
        TestSupport.waitFor { a.binding.tvStatus.text.toString() == "/ABC1234" }
        // After saving, the barcode is shown and its delete control appears.
        assertEquals(View.VISIBLE, a.binding.layoutPhoneCodeDelete.visibility)
        // A member with no card and no payment password is asked to set one before binding a card.
        a.binding.btnBindCard.tap()
        // This new member has no card and, after setUp, no payment password, so binding starts
        // password setup for a result.
        assertEquals(SetupPasswordActivity::class.java.name, shadowOf(a).nextStartedActivityForResult.intent.component!!.className)
    }

    // ---- A4 ----

    private fun contactUs(): ContactUsActivity {
        TestSupport.signIn()
        val a = start<ContactUsActivity>()
        // The screen is ready once the type spinner has the three types from the server.
        TestSupport.waitFor { a.binding.spinnerType.adapter?.count == 3 }
        return a
    }

    @Test
    fun contactUsSendsTheFormWithBrandAndStore() {
        val a = contactUs()
        // Picking type 1 makes the screen load that type's reasons, which here are a single entry.
        a.binding.spinnerType.setSelection(1)
        idle()
        TestSupport.waitFor { a.binding.spinnerReason.adapter?.count == 1 }
        a.binding.inputEmail.value = "王大明"
        a.binding.inputAddress.value = "0912345678"
        a.binding.inputPhone.value = "daming@example.com"
        a.binding.etContent.setText("餐點很好吃")
        // All required fields are filled, so Send is enabled.
        assertTrue(a.binding.btnSend.isEnabled)
        a.binding.btnSend.tap()
        waitDialog(a.getString(R.string.account_contact_us_succeed))
    }

    @Test
    fun contactUsChecksEachField() {
        val a = contactUs()
        a.binding.inputAddress.value = "0912345678"
        a.binding.inputPhone.value = "daming@example.com"
        a.binding.etContent.setText("內容")
        // Send stays disabled while a required field is empty. Phone and email formats are checked
        // only when Send is tapped.
        assertFalse(a.binding.btnSend.isEnabled) // no name
        a.binding.inputEmail.value = "王大明"
        assertTrue(a.binding.btnSend.isEnabled)
        // "12345" is not a valid phone number, so Send shows the phone error dialog.
        a.binding.inputAddress.value = "12345"
        a.binding.btnSend.tap()
        waitDialog(a.getString(R.string.account_contact_us_phone_error))
        a.binding.inputAddress.value = "0912345678"
        // With the phone valid again, the malformed email brings up the email error instead.
        a.binding.inputPhone.value = "daming@"
        a.binding.btnSend.tap()
        waitDialog(a.getString(R.string.account_contact_us_email_error))
    }

    // ---- A5 ----

    @Test
    fun inviteCodeNeedsSevenCharactersAndAKnownCode() {
        TestSupport.signIn(newMobile(), "pw")
        val a = start<InputInviteCodeActivity>()
        a.binding.etContent.setText("WANG01")
        // Six characters keep Send disabled; seven enable it.
        assertFalse(a.binding.btnSend.isEnabled)
        a.binding.etContent.setText("NOPE123")
        a.binding.btnSend.tap()
        // A seven-character code the server does not know is refused with the server's message.
        waitDialog("邀請碼不存在")
        a.binding.etContent.setText("WANG001")
        a.binding.btnSend.tap()
        waitDialog(a.getString(R.string.account_invite_code_succeed))
    }

    // ---- A6 ----

    @Test
    fun privacyAndBenefitPagesShowTheServersHtml() {
        TestSupport.signIn()
        // All three screens are built before any waiting, so their HTML loads run side by side.
        // Each is then checked for its own heading.
        for ((a, heading) in listOf(start<PrivacyActivity>() to "隱私權政策", start<MemberBenefitsActivity>() to "會員權益",
            start<CardBenefitsActivity>() to "卡友權益")) {
            // The page's HTML arrives through loadDataWithBaseURL, and the shadow records the last
            // data it loaded.
            TestSupport.waitFor { shadowOf(a.binding.webView).lastLoadDataWithBaseURL?.data?.contains(heading) == true }
        }
    }

    // ---- A7 ----

    @Test
    fun deleteAccountNeedsTheAgreeBoxAndEndsTheAccount() {
        completeMember()
        val token = MemberPrefs.accessToken
        val a = fromAccountTab<DeleteAccountActivity> { it.binding.btnDeleteAccount }
        // OK stays disabled until the agree box is checked.
        assertFalse(a.binding.btnOK.isEnabled)
        a.binding.cbAgree.isChecked = true
        a.binding.btnOK.tap()
        waitDialog(a.getString(R.string.account_delete_account_confirm_title))
        // The account is deleted only after the confirm dialog's right button is tapped.
        dialogButton(a.getString(R.string.account_delete_account_confirm_title)).tap()
        waitDialog(a.getString(R.string.account_delete_account_succeed))
        dialogButton(a.getString(R.string.account_delete_account_succeed)).tap()
        // Confirming the success dialog finishes this screen and opens web login.
        assertTrue(a.isFinishing)
        assertEquals(WebLoginActivity::class.java.name, a.next()!!.component!!.className)
        // The stored token is cleared to an empty string.
        assertEquals("", MemberPrefs.accessToken)
        MemberPrefs.saveAccessToken(token) // the server has ended the account itself
        // The restored token now gets HTTP 410, unlike the 401 for a logged-out session, so the
        // account itself is gone.
        assertEquals(410, ApiClient.apiService.memberProfile.blockingFirst().code())
    }
}
