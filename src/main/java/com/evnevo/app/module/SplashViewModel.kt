/*
 * Supplies the two network steps the splash screen chains. refreshToken trades the stored refresh
 * token for new tokens, stamps a local expiry and then runs the caller's success or failure
 * callback. fetchRegisterProfile loads the member profile and publishes it through
 * registerProfile. Both run through subscribeIoMain with BaseLoadingObserver callbacks.
 */
package com.evnevo.app.module

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.RefreshTokenModel
import com.evnevo.app.model.RegisterMemberProfileResponse
import com.evnevo.app.utils.MemberPrefs
import io.reactivex.Observable
import retrofit2.Response
import com.evnevo.android.booster.commons.model.response.DataWrapper
import java.util.HashMap

class SplashViewModel : AppBaseViewModel() {
    override fun load() {
    }

    override fun clearState() {
        super.clearState()
    }

    var registerProfile: MutableLiveData<RegisterMemberProfileResponse> = MutableLiveData<RegisterMemberProfileResponse>()

    fun fetchRegisterProfile() {
        val observable: Observable<Response<DataWrapper<RegisterMemberProfileResponse>>> =
            ApiClient.apiService.getRegisterMemberProfile()

        subscribeIoMain(
            observable,
            object : BaseLoadingObserver<RegisterMemberProfileResponse>() {
                override fun onSuccess(data: RegisterMemberProfileResponse?) {
                    registerProfile.setValue(data)
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    // registerProfile is not set on failure; the outcome is left to handleFailure.
                    handleFailure(errorCode, errorMsg, true)
                }
            })
    }

    fun refreshToken(success: () -> Unit, failed: () -> Unit) {
        val requestParams = HashMap<String, Any>()
        requestParams["refresh_token"] = MemberPrefs.getString2("REFRESH_TOKEN")

        val call = ApiClient.apiService.refreshToken(requestParams)
        // loadingState is passed to the observer's constructor, unlike the no-argument observer in
        // fetchRegisterProfile.
        subscribeIoMain(call, RefreshTokenCallback(success, failed, loadingState))
    }

    private class RefreshTokenCallback(
        private val success: () -> Unit,
        private val failed: () -> Unit,
        loading: MutableLiveData<Boolean>
    ) : BaseLoadingObserver<RefreshTokenModel?>(loading) {

        override fun onSuccess(model: RefreshTokenModel?) {
            // A null model stores empty strings for both tokens, and success still runs.
            MemberPrefs.putString2("ACCESS_TOKEN", model?.accessToken ?: "")
            MemberPrefs.putString2("REFRESH_TOKEN", model?.refreshToken ?: "")

            // The expiry is set locally: (10080 + 1440) minutes = 11520 minutes = 691,200,000 ms,
            // eight days from now.
            val expiresIn = (7L * 24 * 60 + 1440) * 60 * 1000 // 7天 + 1天 → 毫秒
            MemberPrefs.putLong2(
                "TOKEN_EXPIRES_TIME",
                System.currentTimeMillis() + expiresIn
            )

            success.invoke()
        }

        override fun onFailure(errorCode: Int, errorMsg: String?) {
            // Any error code leads to the same callback, and the stored tokens are left as they
            // were.
            failed.invoke()
        }
    }

    companion object {
        const val TAG = "SplashViewModel"
    }
}
