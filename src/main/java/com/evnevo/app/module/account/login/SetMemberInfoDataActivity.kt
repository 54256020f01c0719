/*
 * Collects and confirms a member's basic profile (the first-name and last-name fields, gender,
 * birthday, region and sub-region) and then leads to the main page. onPreSetup copies the intent
 * extras into the shared view model, initViews prefills the form from the passed profile and wires
 * the click listeners, and onPostCreate observes view model LiveData to re-check the confirm
 * button and react to a finished save. The close, ignore and saved paths share one gate: coming
 * from login with the face ID preference not yet true offers the face ID dialog, whose outcomes
 * write that preference and then navigate. Clicks are debounced through a shared last-click time.
 */
package com.evnevo.app.module.account.login

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.ext.view.getLastClickTime
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.FillMemberInfoBinding
import com.evnevo.app.model.DataInfo
import com.evnevo.app.model.ProfileRegionModel
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.BiometricHelper
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.KeyboardUtils
import com.evnevo.app.utils.MemberPrefs
import java.util.Calendar

class SetMemberInfoDataActivity : AppBaseActivity<FillMemberInfoBinding>() {
    /**
     * Holds all form state; the layout binds to it in initViews, and the activity both writes into
     * it and reads its fields back when checking the confirm button.
     */
    private val viewModel: SetMemberInfoViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.layout_fill_member_info

    override fun createAppBarData(): AppBarData {
        return AppBarData(title = "確認基本資料", imgRight = R.drawable.ic_close)
    }

    override fun onPreSetup() {
        super.onPreSetup()
        // The "comeFromLogin" extra is kept in comeFromLogin. When it is true, the close, ignore
        // and saved paths offer the face ID dialog instead of going straight to the main page.
        viewModel.comeFromLogin.value = intent.getBooleanExtra("comeFromLogin", false)
        // If the extra is missing this stays null, so nothing is prefilled and isNewMember becomes
        // null.
        viewModel.profileResponse.value = intent.getParcelableExtra("item")
    }

    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun initViews() {
        binding.loginViewModel = viewModel
        val profileData = viewModel.profileResponse.value
        // isNewMember holds the response's flag. Only an explicit false, an existing member, shows
        // the close button and subtitle, and lets back navigate. A null value is handled like a
        // new member.
        viewModel.isNewMember.value = profileData?.isNewMember

        // Prefills only when the profile carries memberInfo; otherwise the view model keeps its
        // defaults.
        viewModel.profileResponse?.value?.memberInfo?.let { fillFromDataInfo(it) }

        binding.appBar.leftIcon.visibility = View.GONE

        if (viewModel.isNewMember.value == false) {
            binding.appBar.rightIcon.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.GONE
            binding.appBar.rightIcon.visibility = View.GONE
        }

        // Taps within 500 ms of the previous one are ignored
        binding.appBar.rightIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                if (viewModel.comeFromLogin.value == true) {
                    // The face ID dialog is offered only when comeFromLogin is true and the stored
                    // flag is not already true; every other case goes straight to the main page.
                    if (!MemberPrefs.getBoolean(
                            "is_opened_face_id_login",
                            false
                        )
                    ) {
                        showFaceIdDialog()
                    } else navigateToNext()
                } else navigateToNext()
            }
        }

        setBarFitSystemWindows(false)
        setStatusBarColor(R.color.black)
        setDarkStatusBarFont(true)

        // The region picker reads the loaded regions and does nothing until they are present.
        viewModel.loadRegions()
        // Must run before any face ID prompt, because authenticationCallback is lateinit and
        // authenticateWithFaceId passes it on.
        createAuthenticationCallback()

        binding.birthdayTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                val memberData = viewModel.profileResponse.value?.memberInfo
                // The picker opens only when the profile had no birthday, so a prefilled birthday
                // cannot be changed here.
                if (memberData?.birthday.isNullOrEmpty()) {
                    showBirthdayPicker()
                }
            }
        }

        binding.hintText.setOnClickListener { showRegionPicker(it) }

        binding.ignoreTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                if (viewModel.comeFromLogin.value == true) {
                    if (!MemberPrefs.getBoolean(
                            "is_opened_face_id_login",
                            false
                        )
                    ) {
                        showFaceIdDialog()
                    } else navigateToNext()
                } else navigateToNext()
            }
        }

        binding.confirmButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                // The outcome arrives through viewModel.saved, observed in onPostCreate.
                viewModel.submitProfile()
            }
        }
    }

    private lateinit var authenticationCallback: BiometricPrompt.AuthenticationCallback

    /**
     * Reset to 0 before each prompt; a success while it is 0 stores the opt-in before navigating,
     * any other value navigates without storing.
     */
    private var authResult = 0
    private fun createAuthenticationCallback() {
        authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Errors, including a cancelled prompt, navigate on without touching the stored flag.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                navigateToNext()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // A single rejected attempt stores the opt-out and leaves the screen.
                MemberPrefs.putBoolean2("is_opened_face_id_login", false)
                navigateToNext()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                if (authResult == 0) {
                    MemberPrefs.putBoolean2(
                        "is_opened_face_id_login",
                        true
                    )
                    navigateToNext()
                } else {
                    navigateToNext()
                }
            }
        }
    }

    fun navigateToNext() {
        // Passes the launching intent's extras and data on, so whatever came with this screen
        // reaches the main page.
        gotoMainPage(intent.extras, intent.data)
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Only a true value acts, using the same face ID gate as the close and ignore buttons;
        // false is ignored.
        observeActivity(viewModel.saved) { data ->
            if (data) {
                if (viewModel.comeFromLogin.value == true) {
                    if (!MemberPrefs.getBoolean(
                            "is_opened_face_id_login",
                            false
                        )
                    ) {
                        showFaceIdDialog()
                    } else navigateToNext()
                } else navigateToNext()
            }
        }
        // title holds the first name and nationality the last name, as filled in fillFromDataInfo;
        // each change re-checks the confirm button.
        observeActivity(viewModel.title, ::onFieldOneChanged)
        observeActivity(viewModel.nationality, ::onFieldTwoChanged)
        observeActivity(viewModel.genderIndex, ::onGenderChanged)
        observeActivity(viewModel.isNewMember, ::onNewMemberChanged)
    }

    private fun onFieldOneChanged(s: String?) {
        updateConfirmButtonState()
    }

    private fun onFieldTwoChanged(s: String?) {
        updateConfirmButtonState()
    }

    private fun onGenderChanged(index: Int?) {
        updateConfirmButtonState()
    }

    private fun onNewMemberChanged(isNew: Boolean?) {
        // The ignore text is only ever made visible here, never hidden, so for new members the
        // layout's default applies.
        if (isNew == false) {
            binding.ignoreTv.visibility = View.VISIBLE
        }
    }

    fun updateConfirmButtonState() {
        // Each step is false when its field is empty and otherwise takes the previous step's
        // value, so allFilled is true only when all six are set. With everything filled but
        // subRegionName empty, the result is false. A null gender index is not -1 and passes its
        // step.
        val nationalityFilled = !TextUtils.isEmpty(viewModel.nationality.value)
        val titleFilled = if (TextUtils.isEmpty(viewModel.title.value)) false else nationalityFilled
        val genderFilled = if (viewModel.genderIndex.value == -1) false else titleFilled
        val birthdayFilled = if (TextUtils.isEmpty(viewModel.dateOfBirth.value)) false else genderFilled
        val regionFilled = if (TextUtils.isEmpty(viewModel.regionName.value)) false else birthdayFilled
        val allFilled = if (TextUtils.isEmpty(viewModel.subRegionName.value)) false else regionFilled

        binding.confirmButton.isEnabled = allFilled
    }

    override fun onBackPressed() {
        // Only existing members may go back. For them super runs first, and they are then also
        // sent on to the main page.
        if (viewModel.isNewMember.value == false) {
            // New members and a null flag get no reaction to back at all.
            super.onBackPressed()
            navigateToNext()
        }
    }

    fun fillFromDataInfo(item: DataInfo) {
        // Only non-empty values overwrite the view model, so blanks in the profile leave the
        // defaults in place.
        if (!TextUtils.isEmpty(item.firstName)) {
            viewModel.title.value = item.firstName ?: ""
        }

        if (!TextUtils.isEmpty(item.lastName)) {
            viewModel.nationality.value = item.lastName ?: ""
        }

        if (item.sex != null) {
            viewModel.genderIndex.value = item.sex
            // Sex 1 checks the second radio, 2 the first and 0 the third; any other value is
            // stored in genderIndex but checks no radio.
            when (item.sex) {
                1 -> binding.secondRadio.isChecked = true
                2 -> binding.firstRadio.isChecked = true
                0 -> binding.thirdRadio.isChecked = true
            }
        }

        if (!TextUtils.isEmpty(item.birthday)) {
            // For example "1990-05-17" becomes "1990.05.17".
            viewModel.dateOfBirth.value = item.birthday?.replace("-", ".")
            val calendar = Calendar.getInstance()
            // Birthdays are shown as "yyyy.MM.dd", the same format the picker writes back; the
            // server's "yyyy-MM-dd" is turned into it above.
            calendar.time = AppUtils.parseDate(viewModel.dateOfBirth.value, "yyyy.MM.dd")
            // This calendar becomes the preselected date when the birthday picker opens.
            viewModel.birthCalendar.postValue(calendar)
        }

        if (!TextUtils.isEmpty(item.regionZip)) {
            viewModel.regionName.value = item.regionZip
        }

        if (!TextUtils.isEmpty(item.zipCode)) {
            viewModel.subRegionName.value = item.zipCode
        }

        // Re-checks the button directly so it reflects the prefilled values.
        updateConfirmButtonState()
    }

    fun showBirthdayPicker() {
        val minDate = Calendar.getInstance()
        // maxDate is the current moment, so future birthdays cannot be picked.
        val maxDate = minDate.clone() as Calendar
        minDate.set(Calendar.MONTH, 0)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        minDate.set(Calendar.MILLISECOND, 0)
        // minDate is 1 January of the year one hundred years back; in year Y it is 1 January of Y
        // minus 100.
        minDate.add(Calendar.YEAR, -100)
        // Without a stored birthday the picker opens at the earliest allowed date.
        val selectedDate = viewModel.birthCalendar.value ?: minDate
        KeyboardUtils.hideKeyboard(binding.birthdayTv, this)
        DialogHelper.showTimePicker(
            context,
            selectedDate,
            minDate,
            maxDate,
            booleanArrayOf(true, true, true, false, false, false),
            arrayOf("", "", "", "", "", ""),
            { date, v ->
                Log.i("TAG-Birthday", "birthday: $date")
                val setDate = Calendar.getInstance()
                setDate.time = date
                // birthCalendar is posted, but dateOfBirth is set at once so the following button
                // check already sees it.
                viewModel.birthCalendar.postValue(setDate)
                viewModel.dateOfBirth.value = AppUtils.formatCalendar(setDate, "yyyy.MM.dd")
                updateConfirmButtonState()
            }
        )
    }

    private fun showRegionPicker(v: View) {
        // Returns silently while the regions have not loaded yet.
        val regionList = viewModel.regions.value ?: return
        KeyboardUtils.hideKeyboard(binding.birthdayTv, this)
        val options2Items: MutableList<List<ProfileRegionModel>> = ArrayList()
        for (item in regionList) {
            // A region without children gets an empty list, so the second column stays
            // index-aligned with regionList.
            options2Items.add(item.children ?: ArrayList())
        }
        // Reopening the picker preselects the previous choice; the first time starts at 0 and 0.
        val oldFirstIndex = viewModel.regionIndex.value ?: 0
        val oldSecondIndex = viewModel.subRegionIndex.value ?: 0
        DialogHelper.showOptionsPicker(
            this,
            regionList,
            options2Items,
            null,
            oldFirstIndex,
            oldSecondIndex,
            0,
            { options1, option2, options3, v ->
                onRegionSelected(regionList, options1, option2, options3, v)
            }
        )
    }

    private fun onRegionSelected(
        options1Items: List<ProfileRegionModel>,
        options1: Int,
        option2: Int,
        options3: Int,
        v: View
    ) {
        val firstOption = options1Items[options1]
        // When the chosen region has no children, or the index is out of range, this is null, the
        // sub-region name becomes null and the confirm button stays disabled.
        val secondOption = firstOption.children?.getOrNull(option2)
        // The indexes are only needed by the next picker opening, so posting them later is enough;
        // the name and value fields below are set at once for the button check.
        viewModel.regionIndex.postValue(options1)
        viewModel.subRegionIndex.postValue(option2)
        // Descriptions go into the Value fields and codes into the Name fields; only the Name
        // fields count for the confirm button.
        viewModel.regionValue.value = firstOption.description
        viewModel.regionName.value = firstOption.code
        viewModel.subRegionValue.value = secondOption?.description
        viewModel.subRegionName.value = secondOption?.code
        updateConfirmButtonState()
    }

    private fun authenticateWithFaceId() {
        // Clears the value the success callback checks, so a successful scan stores the opt-in.
        authResult = 0
        val nActivity = context as FragmentActivity
        // BiometricHelper receives this screen as a FragmentActivity together with the callback
        // built in createAuthenticationCallback.
        BiometricHelper.authenticateLogin(nActivity, authenticationCallback)
    }

    // Show request user allow or not
    private fun showFaceIdDialog() {
        // Without usable biometrics the user is not asked; the opt-out is stored and the screen
        // moves on.
        val isBiometricAvailable = BiometricHelper.isBiometricAvailable(context)
        if (isBiometricAvailable) {
            DialogHelper.DialogBuilder(context)
                .inflateView(R.layout.view_dialog_with_title_black)
                .setTextContent(R.id.tvTitle, getString(R.string.dialog_title_open_face_id))
                .setTextView(R.id.tvContent, getString(R.string.dialog_content_open_face_id))
                .setText2(R.id.btnLeft, getString(R.string.dialog_btn_left))
                .setText2(R.id.btnRight, getString(R.string.dialog_btn_right))
                .setOnButtonClick(
                    R.id.btnLeft,
                    {
                        // Declining stores the opt-out before navigating, so a later visit from
                        // login goes straight to the main page.
                        MemberPrefs.putBoolean2("is_opened_face_id_login", false)
                        navigateToNext()
                    },
                    true
                )
                .setOnButtonClick(
                    R.id.btnRight,
                    { authenticateWithFaceId() },
                    true
                )
                .showCenteredDialog()
        } else {
            MemberPrefs.putBoolean2("is_opened_face_id_login", false)
            navigateToNext()
        }
    }

}
