/*
 * Wraps the payment API calls in a view model. Each public method sends one request through
 * ApiClient.apiService and runs it with subscribeIoMain. The result goes to a private
 * BaseLoadingObserver subclass that shares the view model's loadingState. Those observers turn the
 * server's Boolean or model reply into calls on the lambdas the screen passed in, and send
 * failures to handleFailure on the owning view model. loadData instead posts its string result to
 * errorMessage, and the token refresh path saves the new tokens in MemberPrefs before it signals
 * success.
 */
package com.evnevo.app.module.payment

import androidx.lifecycle.MutableLiveData
import app.ext.view.getAppString
import app.ext.view.subscribeIoMain
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.RefreshTokenModel
import com.evnevo.app.utils.MemberPrefs

class PaymentViewModel : AppBaseViewModel() {

    /**
     * Receives the string returned by getRegisterCardUrl in loadData; nothing else in this class
     * sets it.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Calls setTransactionPassword; succeed runs only when the server answers true, and a false or
     * null answer or a failure gives the caller no callback.
     */
    fun verifyPassword(pwd: String, succeed: () -> Unit) {
        ApiClient.apiService.setTransactionPassword(pwd)
            .subscribeIoMain(PasswordSuccessCallback(succeed, this, loadingState))
    }

    /**
     * Calls checkVerificationCode; exactly one of succeed or failed runs for every outcome,
     * including a request failure.
     */
    fun verifyCode(vCode: String, succeed: () -> Unit, failed: () -> Unit) {
        ApiClient.apiService.checkVerificationCode(vCode)
            .subscribeIoMain(VerifyCallback(succeed, failed, this, loadingState))
    }

    /**
     * Triggers sendVerificationCode. On any answer other than true, failed receives the send-error
     * string. On failure it receives the server message, or the network-error string when that
     * message is null.
     */
    fun checkStatus(succeed: () -> Unit, failed: (String) -> Unit) {
        ApiClient.apiService.sendVerificationCode()
            .subscribeIoMain(SendCodeCallback(succeed, failed, this, loadingState))
    }

    /**
     * Checks the password with checkTransactionPassword; on failure, error receives the server
     * message or, if that is null, the input-password error string.
     */
    fun submitPassword(pwd: String, succeed: () -> Unit, error: (String) -> Unit) {
        ApiClient.apiService.checkTransactionPassword(pwd)
            .subscribeIoMain(PasswordCheckCallback(succeed, error, this, loadingState))
    }

    /**
     * Sends the code and the new password in one request; as with verifyPassword, only a true
     * answer reaches succeed.
     */
    fun resetPassword(vCode: String, pwd: String, succeed: () -> Unit) {
        ApiClient.apiService.resetTransactionPassword(vCode, pwd)
            .subscribeIoMain(PaySuccessCallback(succeed, this, loadingState))
    }

    fun loadData() {
        ApiClient.apiService.getRegisterCardUrl()
            .subscribeIoMain(object : BaseLoadingObserver<String>(loadingState) {
                override fun onSuccess(t: String?) {
                    errorMessage.value = t
                }

                override fun onFailure(code: Int, msg: String?) {
                    handleFailure(code, msg, true)
                }
            })
    }

    /**
     * 刷新登录token
     */
    fun refreshToken(success: () -> Unit, failed: () -> Unit) {
        // Sends the stored refresh token under the refresh_token key; RefreshTokenCallback
        // overwrites that same preference on success, so a later refresh uses the newly issued
        // token.
        val map = hashMapOf<String, Any>().apply {
            this["refresh_token"] = MemberPrefs.getString2("REFRESH_TOKEN")
        }
        ApiClient.apiService.refreshToken(map)
            .subscribeIoMain(RefreshTokenCallback(success, failed, this, loadingState))
    }

    override fun load() {
    }

    override fun clearState() {
        super.clearState()
    }

    private class SendCodeCallback(private val succeed: () -> Unit,
                                   private val failed: (String) -> Unit, private val viewModel: PaymentViewModel,
                                   loadingState: MutableLiveData<Boolean>) : BaseLoadingObserver<Boolean>(loadingState) {
        override fun onSuccess(t: Boolean?) {
            if (t == true) succeed() else failed(getAppString(R.string.common_send_message_error))
        }

        override fun onFailure(code: Int, msg: String?) {
            viewModel.handleFailure(code, msg, false)
            failed(msg ?: getAppString(R.string.common_network_error))
        }
    }

    private class PaySuccessCallback(private val succeed: () -> Unit,
                                     private val viewModel: PaymentViewModel,
                                     loadingState: MutableLiveData<Boolean>) : BaseLoadingObserver<Boolean>(loadingState) {
        override fun onSuccess(t: Boolean?) {
            if (t == true) {
                succeed()
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            viewModel.handleFailure(code, msg, true)
        }
    }

    private class PasswordSuccessCallback(private val succeed: () -> Unit,
                                          private val viewModel: PaymentViewModel,
                                          loadingState: MutableLiveData<Boolean>) : BaseLoadingObserver<Boolean>(loadingState) {
        override fun onSuccess(t: Boolean?) {
            if (t == true) {
                succeed()
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            viewModel.handleFailure(code, msg, true)
        }
    }

    private class PasswordCheckCallback(private val succeed: () -> Unit,
                                        private val error: (String) -> Unit,
                                        private val viewModel: PaymentViewModel,
                                        loadingState: MutableLiveData<Boolean>) : BaseLoadingObserver<Boolean>(loadingState) {
        override fun onSuccess(t: Boolean?) {
            if (t == true) {
                succeed()
            } else {
                error("")
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            viewModel.handleFailure(code, msg, false)
            error(msg ?: getAppString(R.string.payment_input_password_error))
        }
    }

    private class VerifyCallback(private val succeed: () -> Unit,
                                 private val failed: () -> Unit,
                                 private val viewModel: PaymentViewModel,
                                 loadingState: MutableLiveData<Boolean>) : BaseLoadingObserver<Boolean>(loadingState) {
        override fun onSuccess(t: Boolean?) {
            if (t == true) {
                succeed()
            } else {
                failed()
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            viewModel.handleFailure(code, msg, false)
            failed()
        }
    }

    private class RefreshTokenCallback(private val success: () -> Unit,
                                       private val failed: () -> Unit,
                                       private val viewModel: PaymentViewModel,
                                       loadingState: MutableLiveData<Boolean>) : BaseLoadingObserver<RefreshTokenModel>(loadingState) {
        override fun onSuccess(t: RefreshTokenModel?) {
            // A missing token field is written as an empty string, which replaces the previously
            // stored value instead of keeping it.
            val accesstToken = t?.accessToken ?: ""
            MemberPrefs.putString2("ACCESS_TOKEN", accesstToken)
            val refreshToken = t?.refreshToken ?: ""
            MemberPrefs.putString2("REFRESH_TOKEN", refreshToken)
            // token is considered valid for 8 days
            MemberPrefs.putLong2("TOKEN_EXPIRES_TIME", System.currentTimeMillis() + 691200000)
            // success runs only after both tokens and the expiry time are stored, so anything that
            // reads MemberPrefs inside success sees the new values.
            success()
        }

        override fun onFailure(code: Int, msg: String?) {
            // A failed refresh leaves the stored tokens and expiry time unchanged.
            viewModel.handleFailure(code, msg, false);
            failed()
        }
    }

    companion object {
        const val TAG = "PaymentViewModel"
    }

}
