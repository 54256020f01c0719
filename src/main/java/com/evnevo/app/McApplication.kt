/*
 * Application subclass that creates the shared AppViewModel, initializes Hawk and Crashlytics and,
 * when a bearer token is stored, fetches the FCM token at startup. onPushTokenFetched saves that
 * token and reports it to the server only when it differs from the one already saved in
 * MemberPrefs.
 */
package com.evnevo.app

import android.app.Application
import android.text.TextUtils
import app.ext.view.subscribeIoMain
import app.locale.DeviceUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.android.booster.commons.base.viewmodel.BaseViewModel2
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.EditDeviceInfoModel
import com.evnevo.app.utils.MemberPrefs
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import kotlin.properties.Delegates

class McApplication : CommonApplication() {
    companion object {
        const val TAG = "Application"

        /**
         * These notNull delegates throw IllegalStateException if read before assignment;
         * application is set in onCreate, avm in createViewModel.
         */
        var application by Delegates.notNull<McApplication>()
        var viewmodel by Delegates.notNull<AppViewModel>()
        var avm by Delegates.notNull<AppViewModel>()

        private fun onPushTokenFetched(task: Task<String>) {
            // A failed fetch only logs; the stored token is left as it was.
            if (!task.isSuccessful) {
                Logger.w(
                    "PushToken", "Fetching FCM registration token failed", task.exception
                )
                return
            }
            val pushToken = task.result
            com.evnevo.app.utils.Logger.debug("PushToken---:", pushToken)
            val preToken = MemberPrefs.getString2("push_token")
            // A null or empty token is ignored; with "A" stored, fetching "A" sends nothing, while
            // fetching "B" saves and sends "B".
            if (!pushToken.isNullOrEmpty()) {
                if (pushToken != preToken) {
                    // Saved before the request, so deviceToken below reads this new token, not
                    // preToken.
                    MemberPrefs.putString2("push_token", pushToken)
                    com.evnevo.app.utils.Logger.debug("PushToken---:", "update push token")
                    subscribeIoMain(
                        ApiClient.apiService.editDeviceInfo(
                            EditDeviceInfoModel(
                                deviceId = DeviceUtil.getDeviceId(
                                    application
                                ), deviceToken = MemberPrefs.getString2("push_token"),
                                deviceType = 1, editType = 0
                            )
                        ),
                        object : BaseLoadingObserver<Boolean?>() {

                            // The new token is already saved, so if this request fails it is not
                            // resent at the next start unless the token changes again.
                            override fun onSuccess(result: Boolean?) {
                                Logger.d(pushToken)
                                Logger.t(TAG).d("sendRegistrationToServer success--${pushToken}")
                            }

                            override fun onFailure(code: Int, message: String?) {
                                Logger.t(TAG).d("sendRegistrationToServer failed $code , $message")
                            }
                        }
                    )

                }
            }
        }

    }


    override fun createViewModel(application: Application): BaseViewModel2 {
        // Kept in the companion so HLPushService and others can reach it as McApplication.avm.
        avm = AppViewModel(application)
        return avm
    }

    override fun onCreate() {
        super.onCreate()
        // Hawk is built before MemberPrefs is read below.
        Hawk.init(this).build()
        application = this

        // Without a stored bearer token the FCM token is not fetched at startup;
        // HLPushService.onNewToken still handles later tokens.
        if (!TextUtils.isEmpty(MemberPrefs.bearerToken)) {
            fetchPushToken()
        }
        // The same instance as avm, so screens reading viewmodel see the member that avm fetched.
        viewmodel = avm

        // Crash reporting is switched on for every launch.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun fetchPushToken() {
        // The listener runs later, on completion, so onCreate does not wait for the token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onPushTokenFetched(task)
        }
    }
}
