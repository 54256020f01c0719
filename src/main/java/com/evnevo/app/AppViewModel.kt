/*
 * Holds the app-wide member state: fetchMemberInfo loads the profile on IO and, back on the main
 * thread, publishes it to memberInfo, saves it through MemberPrefs and updates the
 * transaction-password flag in AppState. fetchPushCount asks for the unread push count, and
 * PushCountCallback mirrors it on the launcher badge.
 */
package com.evnevo.app

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.android.booster.commons.base.viewmodel.BaseViewModel2
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppState
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.MemberInfoModel
import com.evnevo.app.utils.MemberPrefs
import com.orhanobut.logger.Logger
import me.leolin.shortcutbadger.ShortcutBadger

class AppViewModel(application: Application) : BaseViewModel2(application) {

    override val prefKey: String
        get() = "account_123456"

    /**
     * Only set from the success path of fetchMemberInfo; observers see nothing until a non-null
     * profile arrives.
     */
    var memberInfo: MutableLiveData<MemberInfoModel> = MutableLiveData()

    /**
     * Busy state is a plain flag, set and read only through busy.
     */
    private var loading = false
    override var busy: Boolean
        get() = loading
        set(busy) {
            loading = busy
        }


    fun fetchMemberInfo() {
        subscribeIoMain(
            ApiClient.apiService.memberProfile,
            object : BaseLoadingObserver<MemberInfoModel>() {
                override fun onSuccess(model: MemberInfoModel?) {
                    // A null model is ignored, leaving earlier member data in place.
                    if (model != null) {
                        memberInfo.setValue(model)
                        // A missing mobile is saved as an empty string.
                        MemberPrefs.saveMobile(model.mobile ?: "")
                        MemberPrefs.saveMemberInfo(model)
                        AppState.hasTransactionPassword.setValue(model.isSetTransactionPwd)
                    }
                }

                override fun onFailure(code: Int, message: String?) {

                }
            },
        )
    }

    fun fetchPushCount() {
        subscribeIoMain(ApiClient.apiService.pushCount, PushCountCallback())
    }

    /**
     * Sets the launcher badge to 1 when there are pushes, otherwise clears it.
     */
    class PushCountCallback : BaseLoadingObserver<Int?>() {

        /**
         * Any positive count shows 1, so 7 pushes still show 1; a null count takes the run branch
         * and clears the badge like 0.
         */
        override fun onSuccess(count: Int?) {
            count?.let {
                if (it > 0) {
                    ShortcutBadger.applyCount(McApplication.application, 1)
                } else {
                    ShortcutBadger.applyCount(McApplication.application, 0)
                }
            }?: run {
                ShortcutBadger.applyCount(McApplication.application, 0)
            }
        }

        override fun onFailure(code: Int, message: String?) {
            // Failures only log; the badge keeps its last value.
            Logger.t("AppViewModel").d("getPushCount failed $code , $message")
        }
    }
}
