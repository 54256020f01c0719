/*
 * Drives a web-based login screen. load fetches the login URL into webLoginUrl, and fetchProfile
 * fetches the member profile into profileResponse; both use observers tied to loadingState and
 * report errors through handleFailure. sendRegistrationToServer separately uploads the stored push
 * token together with the device id, and only logs the outcome.
 */
package com.evnevo.app.module.account.login

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import app.locale.DeviceUtil
import com.evnevo.app.McApplication
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.EditDeviceInfoModel
import com.evnevo.app.model.RegisterMemberProfileResponse
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.MemberPrefs

class WebLoginViewModel : AppBaseViewModel() {
    companion object {
        const val TAG4 = "WebLoginViewModel"
    }

    val webLoginUrl: MutableLiveData<String> = MutableLiveData()
    var profileResponse: MutableLiveData<RegisterMemberProfileResponse> = MutableLiveData()

    override fun clearState() {
        super.clearState()
    }

    /**
     * Runs only the login URL request; the profile is fetched only when fetchProfile is called
     * separately.
     */
    override fun load() {
        fetchWebLoginUrl()
    }

    fun fetchProfile() {
        subscribeIoMain(ApiClient.apiService.getRegisterMemberProfile(), object :
            BaseLoadingObserver<RegisterMemberProfileResponse>(loadingState) {
            override fun onSuccess(data: RegisterMemberProfileResponse?) {
                profileResponse.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message, true)
            }
        })


    }


    fun fetchWebLoginUrl() {
        subscribeIoMain(ApiClient.apiService.getLoginUrl(), object :
            BaseLoadingObserver<String>(loadingState) {
            override fun onSuccess(data: String?) {
                webLoginUrl.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message, true)
            }
        })
    }

    /**
     * Does nothing when no push token is stored under "push_token". Otherwise it sends the device
     * id and the token with the fixed values 1 and 0.
     */
    fun sendRegistrationToServer() {
        val token = MemberPrefs.getString2("push_token");
        if (token.isNullOrEmpty()) {
            return
        } else {
            val deviceId = DeviceUtil.getDeviceId(McApplication.application)
            val updateDeviceInfoModel =
                EditDeviceInfoModel(deviceId, token, 1, 0)
            // This observer is built without loadingState and its result is only logged, so no
            // LiveData field changes on success or failure.
            subscribeIoMain(
                ApiClient.apiService.editDeviceInfo(updateDeviceInfoModel),
                object :
                    BaseLoadingObserver<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        Logger.debug("sendRegistrationToServer success")
                    }

                    override fun onFailure(code: Int, message: String?) {
                        Logger.debug("sendRegistrationToServer failed $code , $message")

                    }
                })
        }
    }
}
