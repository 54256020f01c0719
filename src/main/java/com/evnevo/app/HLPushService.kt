/*
 * Receives Firebase Cloud Messaging events. For a data message carrying a title, onMessageReceived
 * copies the known fields into a Bundle and showNotification posts a notification whose tap opens
 * MainActivity with those extras; every received message also refreshes the badge count through
 * McApplication.avm. A new token goes to sendRegistrationToServer, which stores it and reports it
 * to the server only while the user is logged in.
 */
package com.evnevo.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.ext.view.subscribeIoMain
import app.locale.DeviceUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.EditDeviceInfoModel
import com.evnevo.app.module.MainActivity
import com.evnevo.app.utils.MemberPrefs
import com.orhanobut.logger.Logger

class HLPushService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Only the data payload is read; a message with no data skips straight to the badge
        // refresh.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.t(TAG).d("Message data payload: ${remoteMessage.data}")
            val title = remoteMessage.data["title"]
            // Body defaults to an empty string, while pushType, targetId and targetValue stay null
            // if absent and are put as null extras.
            val body = remoteMessage.data["body"] ?: ""
            val badge = remoteMessage.data["badge"]
            val pushType = remoteMessage.data["pushType"]
            val targetId = remoteMessage.data["targetId"]
            val targetValue = remoteMessage.data["targetValue"]
            val isQuestionnairePush = if (remoteMessage.data.containsKey("isQuestionnairePush")) {
                // toBoolean is true only for "true" in any letter case, so "yes" or a null value
                // gives false.
                remoteMessage.data["isQuestionnairePush"].toBoolean()
            } else {
                false
            }
            val couponDirectPush = if (remoteMessage.data.containsKey("couponDirectPush")) {
                remoteMessage.data["couponDirectPush"].toBoolean()
            } else {
                false
            }

            val smallBellId: Long = if (remoteMessage.data.containsKey("smallBellId")) {
                // A present but non-numeric value such as "abc" throws NumberFormatException from
                // toLong.
                remoteMessage.data["smallBellId"].toString().toLong()
            } else {
                0L
            }

            // Without a title no notification is shown, though the badge is still refreshed.
            title?.let {
                val bundle = Bundle().apply {
                    putString("title", it)
                    putString("body", body)
                    putString("pushType", pushType)
                    putString("targetId", targetId)
                    putString("targetValue", targetValue)
                    putBoolean("isQuestionnairePush", isQuestionnairePush)
                    putBoolean("couponDirectPush", couponDirectPush)
                    putLong("smallBellId", smallBellId)
                }
                showNotification(it, body, bundle)
            }
        }
        // avm is a notNull delegate, so this needs McApplication to have assigned it already.
        McApplication.avm.fetchPushCount()
    }

    private fun showNotification(
        title: String,
        content: String,
        bundle: Bundle,
    ) {
        val intent =
            Intent(this, MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task,
                // discarding screens already open.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                putExtras(bundle)
            }
        // The request code is fixed at 0, so FLAG_UPDATE_CURRENT makes the pending intent carry the
        // latest extras. From Android 12 a mutability flag is required.
        val pendingIntent = PendingIntent.getActivity(
            this.baseContext, 0 /* Request code */, intent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // The id comes from a resource so the builder and the channel created below share it.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its importance, so this
            // can run on every notification.
            val channel = NotificationChannel(
                channelId,
                "DEFAULT",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The id is always 0, so each new push replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        Logger.t(TAG).d("Refreshed token: $token")

        // Called by Firebase whenever a new token is issued.
        sendRegistrationToServer(token)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Logger.t(TAG).d("onDeletedMessages")
    }


    /**
     * Unlike the startup path in McApplication, this sends the token without comparing it to the
     * stored one.
     */
    private fun sendRegistrationToServer(token: String) {
        // Only registered while the user is logged in
        if (true != CommonApplication.commonApplicationViewModel.loginState.getValue()) {
            return
        }

        // The token is stored before the request and then read back from MemberPrefs as
        // deviceToken.
        MemberPrefs.putString2("push_token", token)

        subscribeIoMain(
            ApiClient.apiService.editDeviceInfo(
                EditDeviceInfoModel(
                    DeviceUtil.getDeviceId(CommonApplication.application),
                    MemberPrefs.getString2("push_token"),
                    1,
                    0,
                )
            ),
            RegistrationCallback(token)
        )
    }

    /**
     * Holds the token only for logging; success and failure both just log, so a failed report is
     * not retried here.
     */
    private class RegistrationCallback(private val token: String) :
        BaseLoadingObserver<Boolean?>() {

        override fun onSuccess(result: Boolean?) {
            Logger.d(token)
            Logger.t(TAG).d("sendRegistrationToServer success--${token}")
        }

        override fun onFailure(code: Int, message: String?) {
            Logger.t(TAG).d("sendRegistrationToServer failed $code , $message")
        }
    }

    companion object {

        private const val TAG = "HLPushService"
    }
}
