package com.evnevo.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands work to other apps: browser, share sheet, e-mail.
 */
object SystemUtils {

    fun openUrl(context: Context, url: String) {
        try {
            AppUtils.openInBrowser(context, url)
        } catch (e: ActivityNotFoundException) {
            Logger.error("no app to open $url")
        }
    }

    /**
     * Opens the share sheet with [text]; [title] (when not empty) is the subject and the sheet
     * title. [type] tells the callers' share sources apart and does not change the intent.
     */
    fun shareText(context: Context, title: String, text: String, type: Int) {
        val send = Intent(Intent.ACTION_SEND).apply {
            this.type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            if (title.isNotEmpty()) putExtra(Intent.EXTRA_SUBJECT, title)
        }
        start(context, Intent.createChooser(send, title.ifEmpty { null }))
    }

    /**
     * Opens an e-mail draft to [to], copied to [cc].
     */
    fun sendEmail(context: Context, subject: String, body: String, to: String, cc: Array<String>) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            if (cc.isNotEmpty()) putExtra(Intent.EXTRA_CC, cc)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        start(context, intent)
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error("no app for ${intent.action}")
        }
    }
}
