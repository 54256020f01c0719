/*
 * Loads the member profile from ApiClient and spreads the single memberInfo value across per-field
 * MediatorLiveData that the profile screen binds to and edits. loadMemberInfo posts the model, and
 * each mediator recomputes from it, replacing whatever the user had typed. isUnchanged compares
 * those fields back to the model. saveProfile packs them into a SaveProfileRequestBody and, when
 * the server answers true, calls loadMemberInfo again, which also sets saveResult. loadRegions
 * matches the region and district codes already held in regionName and districtName, so those
 * codes must be set before it runs or no index is found. Every request goes through
 * subscribeIoMain with a BaseLoadingObserver tied to loadingState.
 */
package com.evnevo.app.module.account.profile

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.McApplication
import com.evnevo.app.R
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.MemberInfoModel
import com.evnevo.app.model.ProfileRegionModel
import com.evnevo.app.model.SaveProfileRequestBody
import com.evnevo.app.utils.MemberPrefs
import okhttp3.MultipartBody
import java.text.SimpleDateFormat
import java.util.Calendar

class ProfileViewModel : AppBaseViewModel() {

    // LiveData definitions
    var saveResult = MutableLiveData<Boolean>()
    /**
     * This is the only source for the mediators below. Each new value re-runs every bind helper
     * and overwrites any edited field.
     */
    var memberInfo = MutableLiveData<MemberInfoModel>()
    var name: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindName(this, it) }
    }
    /**
     * Fed from the model's lastName field. isUnchanged compares it against that same field, so the
     * binding and the comparison must change together.
     */
    var email: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindEmail(this, it) }
    }
    /**
     * Copied from mobile. It may be null, and it is passed to the save body without a default.
     */
    var accountId: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindAccountId(this, it) }
    }
    /**
     * Holds the raw sex code. bindGenderIcon and bindGenderText treat 1 and 2 as distinct cases
     * and send every other value, null included, to a third case.
     */
    var gender: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(memberInfo) { bindGenderId(this, it) }
    }
    /**
     * Shown with dots instead of dashes. isUnchanged and saveProfile turn the dots back into
     * dashes before comparing or sending.
     */
    var birthday = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindBirthday(this, it) }
    }
    /**
     * Has no source. Only updateBirthCalendar fills it.
     */
    var birthCalendar: MediatorLiveData<Calendar> =
        MediatorLiveData<Calendar>()
    /**
     * Fed from the model's email field.
     */
    var phone = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindPhone(this, it) }
    }
    /**
     * Fed from the model's addr field. uploadAvatar writes to logoUrl, not to this.
     */
    val avatarUrl = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindAvatarUrl(this, it) }
    }
    /**
     * Starts from the model's logoUrl and is replaced by the URL that uploadAvatar returns.
     */
    var logoUrl: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindLogoUrl(this, it) }
    }
    var genderIcon: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(memberInfo) { bindGenderIcon(this, it) }
    }
    var genderText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindGenderText(this, it) }
    }
    var address = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindAddress(this, it) }
    }
    /**
     * Holds the model's regionZip code, which loadRegions matches against ProfileRegionModel.code.
     */
    var regionName = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindRegionName(this, it) }
    }
    /**
     * Filled from zipCode by bindExtra. loadRegions matches it against the codes of the selected
     * region's children.
     */
    var districtName = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindExtra(this, it) }
    }
    /**
     * Filled from the model's zip field by bindZip.
     */
    val extra: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(memberInfo) { bindZip(this, it) }
    }
    var editable = MutableLiveData<Boolean>()

    val regionList = MutableLiveData<List<ProfileRegionModel>>()
    /**
     * Both indexes are written only when a code matches, so otherwise they keep their previous
     * value, or stay null.
     */
    val regionIndex = MutableLiveData<Int>()
    val subRegionIndex = MutableLiveData<Int>()

    /**
     * On success the returned URL replaces logoUrl. isUnchanged then reports a change, and
     * saveProfile sends the new URL. Failures are only logged.
     */
    fun uploadAvatar(body: MultipartBody.Part) {
        val flowable = ApiClient.apiService.uploadImage(1, body)
        subscribeIoMain(flowable, object : BaseLoadingObserver<String?>(loadingState) {
            override fun onSuccess(url: String?) {
                logoUrl.postValue(url)
            }

            override fun onFailure(code: Int, message: String?) {
                Log.d(TAG, message.toString())
            }
        })
    }

    /**
     * The results use setValue, which LiveData permits only on the main thread, so this relies on
     * onSuccess being delivered there. Example: if the region codes are [A, B, C] and regionName
     * is "B", regionIndex becomes 1. Neither loop stops at a match, so with duplicate codes the
     * last match wins.
     */
    fun loadRegions() {
        val flowable = ApiClient.apiService.zipCodes
        subscribeIoMain(flowable, object : BaseLoadingObserver<List<ProfileRegionModel>?>(loadingState) {
            override fun onSuccess(regions: List<ProfileRegionModel>?) {
                if (regions != null) {
                    val regionZipValue = regionName.value
                    if (regionZipValue != null && regionZipValue.isNotEmpty()) {
                        for (i in regions.indices) {
                            if (regions[i].code == regionZipValue) {
                                regionIndex.value = i
                                if (regions[i].children != null) {
                                    val zipCodeValue = districtName.value
                                    if (zipCodeValue != null && zipCodeValue.isNotEmpty()) {
                                        val subRegions = regions[i].children
                                        for (j in subRegions!!.indices) {
                                            if (subRegions[j].code == districtName.value) {
                                                subRegionIndex.value = j
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This runs after the indexes are set, so observers of regionList already see
                // them. A null response clears the list.
                regionList.value = regions
            }

            // Failures are ignored, and the list and indexes keep their old values.
            override fun onFailure(code: Int, message: String?) {}
        })
    }

    /**
     * A null model is dropped. Otherwise the model goes to the local memberInfo, to
     * McApplication.avm.memberInfo and to MemberPrefs. saveResult turns true after the first load
     * as well as after a save.
     */
    fun loadMemberInfo() {
        val flowable = ApiClient.apiService.memberProfile
        subscribeIoMain(flowable, object : BaseLoadingObserver<MemberInfoModel?>(loadingState) {
            override fun onSuccess(model: MemberInfoModel?) {
                if (model != null) {
                    memberInfo.postValue(model)
                    McApplication.avm.memberInfo.postValue(model)
                    // A missing mobile is stored as an empty string.
                    MemberPrefs.saveMobile(model.mobile ?: "")
                    MemberPrefs.saveMemberInfo(model)
                    saveResult.postValue(true)
                }
            }

            override fun onFailure(code: Int, message: String?) {}
        })
    }

    /**
     * Reads the loaded model, not the edited birthday field. Because memberInfo is set with
     * postValue, calling this right after a load may still see the old model. The pattern
     * "yyyy-M-d" reads both "1990-05-03" and "1990-5-3". On a parse failure the stack trace is
     * printed and birthCalendar keeps its previous value.
     */
    fun updateBirthCalendar() {
        val birthday = memberInfo.value?.birthday
        if (!TextUtils.isEmpty(birthday)) {
            val calendar = Calendar.getInstance()
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-M-d")
                calendar.time = simpleDateFormat.parse(birthday!!)
                birthCalendar.postValue(calendar)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Returns true when every edited field still matches the loaded member info
    fun isUnchanged(): Boolean {
        // A null mediator counts as unchanged, so only fields that hold a value can report a
        // change. Each field is compared with the model field it was bound from.
        var hasChanges = false
        if (logoUrl.value != null && logoUrl.value != memberInfo.value?.logoUrl) {
            hasChanges = true
        }
        if (name.value != null && name.value != memberInfo.value?.firstName) {
            hasChanges = true
        }
        if (email.value != null && email.value != memberInfo.value?.lastName) {
            hasChanges = true
        }
        if (gender.value != null && gender.value != memberInfo.value?.sex) {
            hasChanges = true
        }
        var formattedBirthday = birthday.value
        if (!TextUtils.isEmpty(formattedBirthday)) {
            formattedBirthday = formattedBirthday?.replace(".", "-")
        }
        // Birthday is the exception: null and empty are both compared as "". Example: "1990.5.3"
        // becomes "1990-5-3", which equals a model value of "1990-5-3", so no change.
        if ((formattedBirthday ?: "") != (memberInfo.value?.birthday ?: "")) {
            hasChanges = true
        }
        if (regionName.value != null && regionName.value != memberInfo.value?.regionZip) {
            hasChanges = true
        }
        if (districtName.value != null && districtName.value != memberInfo.value?.zipCode) {
            hasChanges = true
        }
        if (avatarUrl.value != null && avatarUrl.value != memberInfo.value?.addr) {
            hasChanges = true
        }
        if (phone.value != null && phone.value != memberInfo.value?.email) {
            hasChanges = true
        }
        return !hasChanges
    }

    fun saveProfile() {
        var formattedBirthday = birthday.value
        if (!TextUtils.isEmpty(formattedBirthday)) {
            formattedBirthday = formattedBirthday?.replace(".", "-")
        }
        // The arguments are positional, so their order must match the constructor. Null strings
        // become "", a null gender becomes 0, and the phone is trimmed. accountId and the birthday
        // may still be null.
        val body = SaveProfileRequestBody(
            avatarUrl.value ?: "",
            formattedBirthday,
            phone.value?.trim() ?: "",
            name.value ?: "",
            email.value ?: "",
            logoUrl.value ?: "",
            accountId.value,
            address.value ?: "",
            regionName.value ?: "",
            gender.value ?: 0,
            extra.value ?: "",
            districtName.value ?: ""
        )
        val flowable = ApiClient.apiService.editMemberProfile(body)
        subscribeIoMain(flowable, object : BaseLoadingObserver<Any?>(loadingState) {
            override fun onSuccess(result: Any?) {
                // Only a Boolean true reloads the profile. Any other result is silently ignored.
                if (result == true) {
                    loadMemberInfo()
                }
            }

            override fun onFailure(code: Int, message: String?) {
                // Server or network failures go to handleFailure with true as the third argument.
                handleFailure(code, message, true)
            }
        })
    }

    /**
     * The bind helpers take their target mediator as a parameter. That is why each addSource
     * lambda passes this, meaning the mediator being built.
     */
    companion object {
        const val TAG = "MyProfileViewModel"

        private fun bindName(liveData: MediatorLiveData<String>, memberInfoModel: MemberInfoModel?) {
            val name = memberInfoModel?.firstName ?: ""
            liveData.value = name
        }

        private fun bindEmail(liveData: MediatorLiveData<String>, memberInfoModel: MemberInfoModel?) {
            val email = memberInfoModel?.lastName ?: ""
            liveData.value = email
        }

        private fun bindAccountId(
            liveData: MediatorLiveData<String>,
            memberInfoModel: MemberInfoModel?
        ) {
            val accountId = memberInfoModel?.mobile
            liveData.value = accountId
        }

        private fun bindGenderId(liveData: MediatorLiveData<Int>, memberInfoModel: MemberInfoModel?) {
            val genderId = memberInfoModel?.sex
            liveData.value = genderId
        }

        private fun bindBirthday(
            liveData: MediatorLiveData<String>,
            memberInfoModel: MemberInfoModel?
        ) {
            // Example: "1990-05-03" becomes "1990.05.03". A null model or null birthday gives "".
            if (memberInfoModel?.birthday != null) {
                val birthday = memberInfoModel?.birthday?.replace("-", ".")
                liveData.value = birthday
            } else {
                liveData.value = ""
            }
        }

        private fun bindPhone(liveData: MediatorLiveData<String>, memberInfoModel: MemberInfoModel?) {
            // Copies the email field without a default, so a missing value stays null.
            val address = memberInfoModel?.email
            liveData.value = address
        }

        private fun bindAvatarUrl(
            liveData: MediatorLiveData<String>,
            memberInfoModel: MemberInfoModel?
        ) {
            val avatarUrl = memberInfoModel?.addr
            liveData.value = avatarUrl
        }

        private fun bindLogoUrl(
            liveData: MediatorLiveData<String>,
            memberInfoModel: MemberInfoModel?
        ) {
            val logoUrl = memberInfoModel?.logoUrl
            liveData.value = logoUrl ?: ""
        }

        private fun bindGenderIcon(
            liveData: MediatorLiveData<Int>,
            memberInfoModel: MemberInfoModel?
        ) {
            val genderId = memberInfoModel?.sex
            // Code 2 and code 1 get their own icons. Any other value, null included, gets
            // ic_profile_other.
            return when (genderId) {
                2 -> {
                    liveData.value = R.drawable.ic_profile_female
                }
                1 -> {
                    liveData.value = R.drawable.ic_profile_male
                }
                else -> {
                    liveData.value = R.drawable.ic_profile_other
                }
            }
        }

        private fun bindGenderText(
            liveData: MediatorLiveData<String>,
            memberInfoModel: MemberInfoModel?
        ) {
            val genderId = memberInfoModel?.sex
            // Each case sets a fixed label. Null and unknown codes share the last one.
            return when (genderId) {
                2 -> {
                    liveData.value = "女生"
                }
                1 -> {
                    liveData.value = "男生"
                }
                else -> {
                    liveData.value = "不願透露"
                }
            }
        }

        private fun bindAddress(liveData: MediatorLiveData<String>, memberInfoModel: MemberInfoModel?) {
            // Address comes from the model's region field, with "" when missing.
            val address = memberInfoModel?.region?: ""
            liveData.value = address
        }

        private fun bindRegionName(
            liveData: MediatorLiveData<String>,
            memberInfoModel: MemberInfoModel?
        ) {
            val regionName = memberInfoModel?.regionZip?: ""
            liveData.value = regionName
        }

        private fun bindExtra(liveData: MediatorLiveData<String>, memberInfoModel: MemberInfoModel?) {
            val extra = memberInfoModel?.zipCode ?: ""
            liveData.value = extra
        }

        private fun bindZip(liveData: MediatorLiveData<String>, memberInfoModel: MemberInfoModel?) {
            val zip = memberInfoModel?.zip ?: ""
            liveData.value = zip
        }
    }
}
