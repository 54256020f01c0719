/*
 * Edits the current member's profile (text fields, gender, birthday, region and district, plus an
 * avatar photo) through a ProfileViewModel. initViews seeds the view model from the member held by
 * McApplication.viewmodel, then wires text watchers, pickers and dialogs that write into the view
 * model's LiveData and call updateSaveButton, which enables saving only while the required values
 * are present. Saving, region loading and avatar upload go through the view model, and
 * onPostCreate observes saveResult to close the screen. Changing the avatar runs
 * showPhotoOptionDialog, requestPhotoPermissions and pickPhoto in that order, and they pass the
 * choice along through the shared cameraOnly flag.
 */
package com.evnevo.app.module.account.profile

import android.Manifest
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.McApplication
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityMyProfileBinding
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import app.event.SettingBottomEvent
import app.ext.view.lastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import com.evnevo.app.model.ProfileRegionModel
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.UriFileUtils
import com.evnevo.app.utils.photo.CropResult
import com.evnevo.app.utils.photo.awaitCapture
import com.evnevo.app.utils.photo.awaitPick
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MyProfileActivity : AppBaseActivity<ActivityMyProfileBinding>() {

    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Resolved on first access, which is the btnSex click; the chosen item's index, not its text,
     * decides the stored gender.
     */
    private val sexArray by lazy { this.resources.getStringArray(R.array.sex_array) }

    override fun createAppBarData(): AppBarData? {
        return AppBarData(
            R.drawable.ic_back_white, getString(R.string.edit_profile_title)
        )
    }

    override fun getViewModel(): LoadingViewModel? {
        return profileViewModel
    }

    /**
     * Set by the photo option dialog, read by requestPhotoPermissions to decide whether CAMERA is
     * needed, and cleared again in pickPhoto before capture starts.
     */
    private var cameraOnly = false

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        // Every click handler here reads and writes the same lastClickTime, so a tap on any of
        // them within 500 ms of the last accepted tap is dropped.
        appBarBinding?.leftIcon?.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // When isUnchanged() returns true the screen closes at once. Otherwise a dialog
                // offers to leave or to save first.
                if (profileViewModel.isUnchanged()) {
                    finish()
                } else {
                    DialogHelper.DialogBuilder(context)
                        .showProfileChangeDialog({ finish() }, {
                            // The typed email lives in phone, so it is checked here: an empty
                            // value passes, and a non-empty one failing isValidEmail shows a
                            // prompt instead of saving. Otherwise saving needs btnSave to be
                            // enabled, which reflects updateSaveButton's required-field rule.
                            if (!TextUtils.isEmpty(profileViewModel.phone.value)
                                && !AppUtils.isValidEmail(profileViewModel.phone.value.orEmpty())
                            ) {
                                createConfirmDialog("請輸入正確的email") {}
                            } else if (binding.btnSave.isEnabled) {
                                profileViewModel.saveProfile()
                            } else {
                                createConfirmDialog("請完善資料") {}
                            }
                        })
                }
            }
        }

        val model = McApplication.viewmodel
        // The original member is kept on the view model so the birthday checks below can compare
        // against it and read its edit allowance.
        profileViewModel.memberInfo.value = model.memberInfo.value
        // Each member property is copied into the view-model slot paired here (lastName into
        // email, email into phone, and so on). The values are set with .value so the
        // updateSaveButton call at the end sees them; with no member, nothing is seeded.
        model.memberInfo.value?.let {
            profileViewModel.email.value = it.lastName
            profileViewModel.name.value = it.firstName
            profileViewModel.accountId.value = it.mobile
            profileViewModel.gender.value = it.sex
            profileViewModel.birthday.value = it.birthday
            profileViewModel.phone.value = it.email
            profileViewModel.regionName.value = it.regionZip
            profileViewModel.address.value = it.region
            profileViewModel.districtName.value = it.zipCode
            profileViewModel.extra.value = it.zip
            profileViewModel.avatarUrl.value = it.addr
            profileViewModel.logoUrl.value = it.logoUrl
            updateSaveButton()
        }
        profileViewModel.updateBirthCalendar()
        // Assigned after seeding so the data-bound layout first renders with the member's values.
        binding.profile = profileViewModel

        // showRegionPicker does nothing until this has filled regionList.
        profileViewModel.loadRegions()


        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text is stored as an empty string, so it counts as missing.
                // postValue delivers later, so the updateSaveButton call below still reads the old
                // value; the name and email observers from onPostCreate run it again once the new
                // value lands.
                if (s.toString().isBlank()) profileViewModel.name.postValue("")
                else profileViewModel.name.postValue(s.toString())
                updateSaveButton()
            }

        })

        binding.birthdayInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same pattern: birthdayInput's text feeds email, which is observed too.
                if (s.toString().isBlank()) profileViewModel.email.postValue("")
                else profileViewModel.email.postValue(s.toString())
                updateSaveButton()
            }

        })

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // nameInput's text feeds avatarUrl, which is not part of updateSaveButton's rule.
                if (s.toString().isBlank()) profileViewModel.avatarUrl.postValue("")
                else profileViewModel.avatarUrl.postValue(s.toString())
                updateSaveButton()
            }

        })

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Stored as typed, with no blank normalisation and no button refresh; it is only
                // validated when the member saves or leaves.
                profileViewModel.phone.postValue(s.toString())
            }

        })

        binding.birthdayTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // Nothing happens until a member is loaded. If canEditBirthday is true, the picker
                // opens; otherwise an information dialog explains that the birthday was already
                // changed, worded with lastEditBirthdayDay when that is present.
                if (profileViewModel.memberInfo.value != null) {
                    val firstEditAllowed = profileViewModel.memberInfo.value?.canEditBirthday ?: false
                    val lastEditTime = profileViewModel.memberInfo.value?.lastEditBirthdayDay ?: ""

                    if (firstEditAllowed) {
                        showBirthdayPicker()
                    } else {
                        val dialogBinding = DialogHelper.DialogBuilder(context)
                            .showWhiteTitledDialog(
                                "",
                                if (lastEditTime.isBlank()) "您已修改過生日，每一會員生日僅能修改1次，無法再次變更。"
                                else "您已於${lastEditTime}修改過生日，每一會員生日僅能修改乙次，無法再次變更。",
                                {}, {})
                            .ensureBinding() as ViewDialogWithTitleWhiteBinding
                        // Only one button is left, so the dialog reads as a notice.
                        dialogBinding.btnLeft.makeGone()
                    }
                }
            }
        }

        binding.genderText.setOnClickListener {
            showRegionPicker(it)
        }

        binding.avatarFrame.setOnClickListener {
            onAvatarClick(it)
        }

        binding.btnSex.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // The selected index maps to a stored code, for example index 1 gives gender 2 and
                // any index past 1 gives 0. All of these pass updateSaveButton, which only rejects
                // -1.
                DialogHelper.showStringListDialog(this, sexArray, { i, v ->
                    when (i) {
                        0 -> {
                            profileViewModel.gender.value = 1
                            profileViewModel.genderText.value = "男生"
                        }
                        1 -> {
                            profileViewModel.gender.value = 2
                            profileViewModel.genderText.value = "女生"
                        }
                        else -> {
                            profileViewModel.gender.value = 0
                            profileViewModel.genderText.value = "不願透露"
                        }
                    }
                }, {})
            }
        }

        binding.btnSave.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                // A second guard on top of the 500 ms check above.
                if (!AppUtils.isDoubleClick()) {
                    val email = profileViewModel.phone.value?.trim()
                    if (!TextUtils.isEmpty(email) && !AppUtils.isValidEmail(email.orEmpty())) {
                        createConfirmDialog(getString(R.string.profile_edit_email_error)) {

                        }
                    } else {
                        val firstEditAllowed = profileViewModel.memberInfo.value?.canEditBirthday ?: false
                        val lastEditTime = profileViewModel.memberInfo.value?.lastEditBirthdayDay ?: ""

                        // The picker stores birthdays as yyyy.MM.dd, so they are rewritten with
                        // dashes before comparing, e.g. "1990.05.01" becomes "1990-05-01". If this
                        // equals the member's stored birthday, the birthday is unchanged and the
                        // profile saves directly.
                        if (profileViewModel.birthday.value?.replace(".", "-") != profileViewModel.memberInfo.value?.birthday) {
                            // A changed birthday saves at once only when editing is not allowed
                            // and no previous edit date exists. Otherwise a dialog opens: when
                            // editing is allowed it asks for confirmation, and its confirm
                            // callback saves. When editing is not allowed, confirming does
                            // nothing.
                            if (!firstEditAllowed && lastEditTime.isBlank()) {
                                profileViewModel.saveProfile()
                            } else {
                                val view = DialogHelper.DialogBuilder(context)
                                    .showWhiteTitledDialog("",
                                        if (firstEditAllowed) "提醒您，會員生日僅能修改乙次，請確認您的生日修改無誤，送出後將無法再次調整。生日填寫將與會員生日優惠有關，敬請填寫正確，以免影響後續會員權益。"
                                        else "您已於${lastEditTime}修改過生日，每一會員生日僅能修改乙次，無法再次變更。",
                                        {}, {
                                        if (firstEditAllowed) profileViewModel.saveProfile()
                                        else {}
                                    })
                                    .ensureBinding() as ViewDialogWithTitleWhiteBinding
                                // When the change cannot be made, the cancel button is hidden and
                                // only the do-nothing confirm remains.
                                if (!firstEditAllowed) {
                                    view.btnLeft.makeGone()
                                }
                            }
                        } else {
                            profileViewModel.saveProfile()
                        }
                    }
                }


            }
        }
    }

    /**
     * The name, email and gender observers re-evaluate the save button whenever those values
     * change, including values posted asynchronously by the text watchers.
     */
    override fun onPostCreate() {
        super.onPostCreate()
        observeActivity(this, profileViewModel.saveResult, ::onFinishEvent)
        observeActivity(this, profileViewModel.name, ::onNameChanged)
        observeActivity(this, profileViewModel.email, ::onEmailChanged)
        observeActivity(this, profileViewModel.gender, ::onSexChanged)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_profile
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }


    /**
     * On a true save result the screen closes and an empty SettingBottomEvent is posted on the
     * default EventBus; false is ignored.
     */
    private fun onFinishEvent(onFinishEvent: Boolean) {
        if (onFinishEvent) {
            finish()
            EventBus.getDefault().post(SettingBottomEvent(""))
        }
    }

    /**
     * These callbacks ignore the new value and only refresh the save button.
     */
    private fun onNameChanged(value: String?) {
        updateSaveButton()
    }

    private fun onEmailChanged(value: String?) {
        updateSaveButton()
    }

    private fun onSexChanged(integer: Int?) {
        updateSaveButton()
    }

    fun showBirthdayPicker() {

        // endDate is cloned before the edits below, so it stays at the current moment. startDate
        // becomes January 1 one hundred years earlier, with only milliseconds cleared; for a
        // current year Y it is January 1 of Y-100.
        val startDate = Calendar.getInstance()
        val endDate = startDate.clone() as Calendar
        startDate[Calendar.MONTH] = 0
        startDate[Calendar.DAY_OF_MONTH] = 1
        startDate.set(Calendar.MILLISECOND, 0)
        startDate.add(Calendar.YEAR, -100) //最小时间为100年前的1月1日
        // The current birthday is preselected, falling back to the earliest allowed date when none
        // has been parsed.
        val selectedDate = profileViewModel.birthCalendar.value ?: startDate
        DialogHelper.showTimePicker(
            context,
            selectedDate,
            startDate,
            endDate,
            booleanArrayOf(true, true, true, false, false, false),
            arrayOf("", "", "", "", "", ""),
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    Log.i("TAG-Birthday", "birthday: $date")
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // birthday is set synchronously in the format the save check expects, so the
                    // updateSaveButton call right after sees it; birthCalendar is posted and
                    // arrives later.
                    profileViewModel.birthCalendar.postValue(calendar)
                    profileViewModel.birthday.value = AppUtils.formatCalendar(calendar, "yyyy.MM.dd")
                    updateSaveButton()
                }
            })
    }

    private fun showPhotoOptionDialog() {
        DialogHelper.DialogBuilder(this).showPhotoOptionDialog({
            cameraOnly = true
            requestPhotoPermissions()
        }) {
            cameraOnly = false
            requestPhotoPermissions()
        }
    }


    /**
     * On API 33 and above, read access is treated as already held and READ_MEDIA_IMAGES is only
     * asked for along with CAMERA. Below that, granted WRITE_EXTERNAL_STORAGE counts as read
     * access.
     */
    private fun requestPhotoPermissions() {
        var permissions = arrayListOf<String>()
        var hasReadPermission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            hasReadPermission = true
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            hasReadPermission = RxPermissions(this)
                .isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (cameraOnly) {
            permissions.add(Manifest.permission.CAMERA)
        }
        val hasCameraPermission = RxPermissions(this).isGranted(Manifest.permission.CAMERA)
        // With the gallery option and read access, or the camera option with both read and camera
        // access, picking starts at once. For example, the camera option without CAMERA granted
        // goes to the request below.
        if (!cameraOnly && hasReadPermission || cameraOnly && hasReadPermission && hasCameraPermission) {
            pickPhoto()
        } else {
            // The whole list is requested together, and pickPhoto runs only when the combined
            // result is granted; a denial ends the flow silently.
            RxPermissions(this).request(*permissions.toTypedArray()).subscribe { granted ->
                if (granted) pickPhoto()
            }
        }
    }

    fun pickPhoto() {
        if (cameraOnly) {
            // The flag is cleared before the coroutine starts, so the next avatar attempt begins
            // from the gallery default unless the dialog sets it again.
            cameraOnly = false
            // Launched in the view model's scope, so it is cancelled when the view model is
            // cleared; any result other than CropResult.Success uploads nothing.
            profileViewModel.viewModelScope.launch {
                val result = awaitCapture(supportFragmentManager)
                if (result is CropResult.Success) {
                    uploadAvatar(result.uri)
                }
            }
        } else {
            profileViewModel.viewModelScope.launch {
                val result = awaitPick(supportFragmentManager)
                if (result is CropResult.Success) {
                    uploadAvatar(result.uri)
                }
            }
        }
    }

    private fun uploadAvatar(u: Uri) {
        // The content Uri is resolved to a file path, and a missing or empty path skips the
        // upload.
        val uri = Uri.parse(UriFileUtils.getRealPathFromUri(this, u))
        uri?.path?.let { it ->
            if (it.isNotEmpty()) {
                val file = File(it)
                // "mmss" takes the current minute and second, so at minute 07 second 42 a file
                // img.jpg is sent as "0742-img.jpg" in the "file" form part.
                val dateFormat: DateFormat = SimpleDateFormat("mmss")
                val date: String = dateFormat.format(Date())
                val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/jpg"), file)
                val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", date + "-" + file.name, requestFile)
                profileViewModel.uploadAvatar(body)
            }
        }
    }

    private fun showRegionPicker(view: View) {
        profileViewModel.regionList.value?.let {
            // Builds one second-level list per region, in the same order, with an empty list for
            // regions without children so the indices stay aligned.
            val options2Items = ArrayList<List<ProfileRegionModel>>()
            for (i in it) {
                options2Items.add(i.children ?: arrayListOf())
            }
            // The last chosen region and sub-region are preselected, or 0 when none has been
            // chosen; the unused third level is passed as null.
            val optionNow = profileViewModel.regionIndex.value ?: 0
            val optionNow2 = profileViewModel.subRegionIndex.value ?: 0
            DialogHelper.showOptionsPicker(this, it, options2Items, null, optionNow,
                optionNow2, 0
            ) { options1, option2, options3, v ->
                onRegionSelected(it, options1, option2, options3, v)
            }
        }
    }

    private fun onRegionSelected(
        options: List<ProfileRegionModel>,
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        val tx = options[options1]
        // getOrNull turns a region without children, or an out-of-range index, into null. That
        // clears extra and districtName, which disables saving until a district is chosen.
        val ty = tx.children?.getOrNull(option2)
        // The indices are only needed by the next picker opening, so posting is enough. The text
        // fields are set synchronously for updateSaveButton.
        profileViewModel.regionIndex.postValue(options1)
        profileViewModel.subRegionIndex.postValue(option2)
        profileViewModel.address.value = tx.description
        profileViewModel.regionName.value = tx.code
        profileViewModel.extra.value = ty?.description
        profileViewModel.districtName.value = ty?.code
        updateSaveButton()
    }

    private fun onAvatarClick(view: View) {
        showPhotoOptionDialog()
    }

    fun updateSaveButton() {
        // Saving is enabled only when email, name, birthday, regionName and districtName are
        // non-empty and gender is not -1; gender 0 still qualifies.
        binding.btnSave.isEnabled =
            !TextUtils.isEmpty(profileViewModel.email.value) && !TextUtils.isEmpty(profileViewModel.name.value) && profileViewModel.gender.value != -1 && !TextUtils.isEmpty(
                profileViewModel.birthday.value) && !TextUtils.isEmpty(profileViewModel.regionName.value) && !TextUtils.isEmpty(
                profileViewModel.districtName.value)
    }
}
