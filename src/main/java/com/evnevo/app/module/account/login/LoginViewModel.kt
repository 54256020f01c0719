/*
 * Renews the login session by posting the stored refresh token to the API and, once the call
 * returns on the main thread, storing the new token pair and an expiry time in MemberPrefs.
 * refreshToken builds the request and subscribes RefreshTokenCallback, which shares the view
 * model's loadingState and reports errors through its handleFailure.
 */
package com.evnevo.app.module.account.login

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.RefreshTokenModel
import com.evnevo.app.utils.MemberPrefs
import app.ext.view.subscribeIoMain

class LoginViewModel : AppBaseViewModel() {

    override fun load() {
    }

    override fun clearState() {
        super.clearState()
    }

    /**
     * The body holds a single key; subscribeIoMain runs the request off the main thread and
     * delivers the result to the callback on the main thread.
     */
    fun refreshToken(success: () -> Unit, failed: () -> Unit) {
        val bodyMap = HashMap<String, Any>()
        bodyMap["refresh_token"] = MemberPrefs.getString2("REFRESH_TOKEN")

        val modelObservable = ApiClient.apiService.refreshToken(bodyMap)
        modelObservable.subscribeIoMain(
            RefreshTokenCallback(success, this, loadingState)
        )
    }

    /**
     * Holds the view model only so that failures go through its shared handleFailure.
     */
    class RefreshTokenCallback(
        private val success: () -> Unit,
        private val viewModel: LoginViewModel,
        loadingState: MutableLiveData<Boolean>,
    ) : BaseLoadingObserver<RefreshTokenModel?>(loadingState) {
        override fun onSuccess(model: RefreshTokenModel?) {
            // A null model stores empty strings for both tokens rather than leaving the old ones
            // in place.
            val accessToken = model?.accessToken ?: ""

            MemberPrefs.putString2(
                "ACCESS_TOKEN",
                accessToken
            )
            val refreshToken = model?.refreshToken ?: ""

            MemberPrefs.putString2(
                "REFRESH_TOKEN",
                refreshToken
            )
            // The expiry is fixed at eight days from now, not taken from the response: 8 * 24 * 60
            // * 60 * 1000 = 691,200,000 ms, which still fits in an Int.
            val tokenExpiresTime = System.currentTimeMillis() + 8 * 24 * 60 * 60 * 1000
            MemberPrefs.putLong2(
                "TOKEN_EXPIRES_TIME",
                tokenExpiresTime
            )

            success()
        }

        override fun onFailure(code: Int, message: String?) {
            // The third argument is passed as true on every failure here.
            viewModel.handleFailure(code, message, true)
        }
    }

    companion object {
        const val TAG2 = "LoginViewModel"
    }
}
