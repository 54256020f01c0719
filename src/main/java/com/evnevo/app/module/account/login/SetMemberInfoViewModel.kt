/*
 * Holds the state of a member-profile form as LiveData fields and sends that state to the server.
 * The screen writes the form fields directly: title, nationality, gender index, birth date, and
 * region and sub-region codes. It then calls submitProfile, which builds an update body from them
 * and sets saved to true on success. loadRegions fetches the region list and, when region and
 * sub-region codes are already stored, turns them into list positions and display descriptions
 * before publishing the list. regionName must therefore be filled before loadRegions runs for the
 * earlier selection to be restored.
 */
package com.evnevo.app.module.account.login

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.ProfileRegionModel
import com.evnevo.app.model.RegisterMemberProfileResponse
import com.evnevo.app.model.UpdateRegisterMemberProfileBody
import java.util.Calendar

class SetMemberInfoViewModel : AppBaseViewModel() {
    companion object {
        const val TAG3 = "SetMemberInfoViewModel"
    }

    var comeFromLogin: MutableLiveData<Boolean> = MutableLiveData()

    var isNewMember: MutableLiveData<Boolean> = MutableLiveData()

    var profileResponse: MutableLiveData<RegisterMemberProfileResponse> = MutableLiveData()

    var title: MutableLiveData<String> = MutableLiveData()

    var nationality: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts at -1 until showMessage stores a chosen position; submitProfile sends whatever value
     * is current, including -1.
     */
    var genderIndex: MutableLiveData<Int> = MutableLiveData(-1)

    var dateOfBirth: MutableLiveData<String> = MutableLiveData()

    var birthCalendar: MutableLiveData<Calendar> = MutableLiveData()

    /**
     * Display description of the region matched in loadRegions, while regionName holds the region
     * code that is sent to the server.
     */
    var regionValue: MutableLiveData<String> = MutableLiveData("")

    var regionName: MutableLiveData<String> = MutableLiveData()

    var subRegionName: MutableLiveData<String> = MutableLiveData()

    val subRegionValue: MutableLiveData<String> = MutableLiveData("")

    var submitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val regions: MutableLiveData<List<ProfileRegionModel>> = MutableLiveData()

    val regionIndex: MutableLiveData<Int> = MutableLiveData()

    val subRegionIndex: MutableLiveData<Int> = MutableLiveData()

    var saved: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only records the selected gender position in genderIndex.
     */
    fun showMessage(genderIndex: Int) {
        this.genderIndex.value = genderIndex
    }

    override fun load() {}

    fun submitProfile() {
        // Birth date dots become dashes, so "1990.05.12" is sent as "1990-05-12", and a null date
        // stays null. Region and sub-region are sent as their codes from regionName and
        // subRegionName, not as the descriptions.
        val d = UpdateRegisterMemberProfileBody(
            dateOfBirth.value?.replace(".", "-"),
            title.value,
            nationality.value,
            regionName.value,
            genderIndex.value,
            subRegionName.value
        )


        subscribeIoMain(
            ApiClient.apiService.editRegisterMemberProfile(d),
            object : BaseLoadingObserver<Boolean>(loadingState) {
                override fun onSuccess(data: Boolean?) {
                    saved.value = true
                }

                override fun onFailure(code: Int, message: String?) {
                    handleFailure(code, message, true)
                }
            })

    }

    override fun clearState() {
        super.clearState()
    }

    fun loadRegions() {
        subscribeIoMain(
            ApiClient.apiService.getZipCodes(), object
                : BaseLoadingObserver<List<ProfileRegionModel>>(loadingState) {
                override fun onSuccess(data: List<ProfileRegionModel>?) {
                    // Restore the selected region and sub-region from their stored codes
                    data?.let {
                        // Matching only runs when a region code is already stored; otherwise the
                        // list is published with no selection restored.
                        regionName.value?.let { selectedRegion ->
                            if (!selectedRegion.isNullOrEmpty()) {
                                // The loop does not stop at the first hit, so if two entries share
                                // a code, the last one sets the index and description.
                                for (i in data.indices) {
                                    if (data[i].code == selectedRegion) {
                                        regionValue.value = data[i].description
                                        // Indices are posted, so observers see them on a later
                                        // main-thread pass, while the descriptions are set at
                                        // once.
                                        regionIndex.postValue(i)
                                        data[i].children?.let { childList ->
                                            if (!subRegionName.value.isNullOrEmpty()) {
                                                for (j in childList.indices) {
                                                    // subRegionName is non-empty here, so a child with a
                                                    // null code never matches.
                                                    if (childList[j]?.code.equals(
                                                            subRegionName.value
                                                        )
                                                    ) {
                                                        subRegionIndex.postValue(j)
                                                        subRegionValue.value =
                                                            childList[j].description
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // Published even when data is null, and only after the selection fields above
                    // have been updated.
                    regions.postValue(data)
                }

                override fun onFailure(code: Int, message: String?) {
                }
            })
    }
}
