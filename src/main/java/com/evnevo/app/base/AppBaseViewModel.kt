/*
 * Base for the app's view models, adding LiveData events for forced logout, token expiry and
 * errors shown by the view on top of the inherited loading state. handleFailure routes a failed
 * call's code to one of these events or to a toast. fetchGameInfo runs the game-details request
 * through subscribeIoMain with a loading observer and hands the result to a callback.
 */
package com.evnevo.app.base

import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.model.ClickSkipType
import com.evnevo.app.model.GameInfo
import com.evnevo.app.utils.Logger
import splitties.toast.createToast

abstract class AppBaseViewModel: LoadingViewModel() {

    companion object {
        const val TAG = "AppBaseViewModel"
    }
    open val kickedOutEvent = MutableLiveData<Boolean>()
    open val tokenExpiredEvent = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Pair<String, String>>()

    override fun load() {
        // may override if need
    }
    open fun onSkipClick(view: View, skipType: ClickSkipType) {
        // may override if need
    }
    open fun onSkipClickWithData(view: View, skipType: ClickSkipType, data: Parcelable?) {
        // may override if need
    }

    /**
     * Falls back to the common network error string for a null or empty message, so the !! below
     * cannot throw.
     */
    fun resolveMessage(msg: String?): String {
        var message = msg
        if (TextUtils.isEmpty(message)) {
            message = CommonApplication.application.getString(R.string.common_network_error)
        }
        return message!!
    }

    /**
     * Fixed at false and not open, so subclasses cannot change it.
     */
    fun isLoginRequired(): Boolean = false

    /**
     * Returns true when the failure is handled here and false only when it is posted to
     * errorEvent. Example: 10005 posts kickedOutEvent, 401 posts tokenExpiredEvent, 500 with
     * showToast true shows a toast, and 500 with showToast false or null posts ("500", message).
     */
    fun handleFailure(code: Int, msg: String?, showToast: Boolean? = true, method: String? = ""): Boolean {
        Logger.debug("onFailure===[" + method + "]=====code:[" + code + "]========msg:[" + msg + "]")
        // The string comparison matches the integer codes 10005 and 10006; both mean a lost
        // session and are checked before 401.
        val isSessionExpired =  code.toString() == "10005" || code.toString() == "10006"
        if (isSessionExpired) {
            kickedOutEvent.postValue(true)
        } else if (code == 401) {
            tokenExpiredEvent.postValue(true)
        } else if (showToast == true) {
            createToast(splitties.init.appCtx, resolveMessage(msg), Toast.LENGTH_LONG).show()
        } else {
            // notify view to show error
            errorEvent.postValue(code.toString() to resolveMessage(msg))
            return false
        }

        return true
    }

    fun fetchGameInfo(gameId: Long, showToast: Boolean, ok: (GameInfo) -> Unit) {
        val request = ApiClient.apiService.getGameDetails(gameId)
        request.subscribeIoMain(object : BaseLoadingObserver<GameInfo>(loadingState) {
            override fun onSuccess(info: GameInfo?) {
                // A null body is dropped without calling ok; otherwise the id is set to the
                // requested gameId before the callback runs.
                info?.let {
                    it.id = gameId
                    ok.invoke(it)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, showToast)
            }
        })
    }
}
