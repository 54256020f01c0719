/*
 * Stateless helpers, plus one shared click timestamp, used across the app: number and date
 * formatting, a hand-written query-string parser, text highlighting and clipboard access, opening
 * links through ACTION_VIEW intents with app-specific fallbacks, and image tinting and decoding.
 * Formatting builds a new DecimalFormat or SimpleDateFormat on each call, using the default
 * locale. Most link openers go through openUrl. openMarketUrl builds its own intents so it can
 * check that an activity resolves before starting one. Only isDoubleClick keeps state between
 * calls.
 */
package com.evnevo.app.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.app.McApplication
import com.evnevo.app.R
import java.text.DecimalFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

object AppUtils {

    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /**
     * Fixed symbol that formatInt and formatNumberString put in front of the number when asked to
     * show a currency.
     */
    @JvmStatic
    val currencySymbol get() = "$"

    /**
     * Time in milliseconds of the previous isDoubleClick call. It starts at 0, so the first call
     * gets a huge delta and returns false.
     */
    private var lastClickTime: Long = 0

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatCalendar(calendar: Calendar, pattern: String): String {
        return formatDate(calendar.time, pattern)
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, pattern: String): String {
        // A malformed pattern makes the SimpleDateFormat constructor throw, and the date's own
        // toString is returned instead.
        return try {
            val formatter = SimpleDateFormat(pattern)
            formatter.format(date)
        } catch (e: Exception) {
            date.toString()
        }
    }

    @JvmStatic
    fun formatDecimal(number: Double): String? {
        // Keeps at most two fraction digits and groups thousands with the default locale's
        // separators, e.g. 1234.567 becomes 1,234.57 and 5.0 becomes 5.
        val formatter = DecimalFormat("###,###.##")
        return formatter.format(number)
    }

    @JvmStatic
    fun formatInt(price: Int, isShowingCurrencySymbol: Boolean = false): String {
        val formatter = DecimalFormat("###,###")
        val text = formatter.format(price)
        return if (isShowingCurrencySymbol) "$currencySymbol$text" else text
    }

    @JvmStatic
    fun formatLong(number: Long): String? {
        val formatter = DecimalFormat("###,###")
        return formatter.format(number)
    }

    @JvmStatic
    fun formatNumberString(
        numberString: String?,
        isShowingCurrencySymbol: Boolean = false
    ): String {
        return try {
            // Null becomes 0 and is formatted. Non-integer text such as "12.5" or "abc" throws
            // NumberFormatException and falls back to zero. For example, "1234" with the symbol
            // gives $1,234.
            val number = numberString?.toInt() ?: 0
            formatInt(number, isShowingCurrencySymbol)
        } catch (e: Exception) {
            if (isShowingCurrencySymbol) "${currencySymbol}0" else "0"
        }
    }

    fun isValidEmail(email: String?): Boolean {
        // The regex comes from a string resource, so the accepted format is defined there;
        // Pattern.matches requires the whole email to match.
        val rule = McApplication.application.getString(R.string.check_email_regex)
        return Pattern.matches(rule, email)
    }

    /**
     * The span indices come from content, but the span is applied to the TextView's current text,
     * so that text is expected to hold colorContent at the same offset. If the current text is
     * shorter than content, content itself is used instead.
     */
    fun highlightText(textView: TextView, content: String, colorContent: String, color: Int) {
        val start = content.indexOf(colorContent)
        val text: CharSequence = textView.text
        var spannable: Spannable = SpannableString.valueOf(text)
        if (spannable.length < content.length) {
            spannable = SpannableStringBuilder(content)
        }
        spannable
            .setSpan(ForegroundColorSpan(color), start, start + colorContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    fun copyToClipboard(context: Context, content: String?) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as (ClipboardManager)
        // The clip label is null and only plain text is stored.
        val clipData : ClipData = ClipData.newPlainText(null, content)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * Shared instance used by decodeBase64Image.
     */
    val decoder = Decoder.Base64Decoder()

    /**
     * Returns only the key-value pairs of the query part. Null, blank or ?-less input yields an
     * empty map, and values stay undecoded strings.
     */
    fun parseQueryParams(urlString: String?) : HashMap<String, Any> {
        val params = HashMap<String, Any>()
        if (urlString == null) {
            return params
        }

        // Trim leading and trailing whitespace and control characters
        var trimFirst = 0
        var trimLast = urlString.length - 1

        // The loop first advances trimFirst past leading characters at or below space. It then
        // sets this flag and walks trimLast backwards, e.g. " a?x=1\n" trims to "a?x=1".
        var startedTrim = false

        while (trimFirst <= trimLast) {
            val firstChar = if (startedTrim) urlString[trimLast] else urlString[trimFirst]
            val isTrimChar = firstChar.toInt() <= ' '.toInt()

            if (!startedTrim) {
                if (!isTrimChar) {
                    startedTrim = true
                } else {
                    trimFirst += 1
                }
            } else {
                if (!isTrimChar) {
                    break
                }
                trimLast -= 1
            }
        }

        val urlString = urlString.subSequence(trimFirst, trimLast + 1)

        if (urlString == "") {
            return params
        }

        // Only the text between the first and second ? is read, so "a?b=1?c=2" yields just b.
        var custom = urlString.split("?")
        if (custom.size == 1) {
            return params
        }
        val query = custom[1]

        val data = query.split("&")
        for (dataItem in data) {
            // Anything after a second = is dropped ("k=a=b" stores a), a pair without = is
            // skipped, and a repeated key keeps its last value.
            var keyValue = dataItem.split("=")
            val key = keyValue[0]
            val value = keyValue.getOrNull(1) ?: continue
            params[key] = value
        }
        return params
    }

    fun parseDate(date: String?, aFormat: String): Date? {
        if (date == null) {
            return null
        }

        // With a ParsePosition, the parse returns null on failure instead of throwing, and text
        // after the matched pattern is ignored.
        val position = ParsePosition(0)
        val formatter = SimpleDateFormat(aFormat)
        return formatter.parse(date, position)
    }

    fun getStringById(resId: Int): String {
        return CommonApplication.application.resources.getString(resId);
    }

    fun getVersionName(context: Context): String {
        // Returned when the package lookup throws NameNotFoundException.
        var version = "1.0.0"
        try {
            val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    fun isDoubleClick() : Boolean {
        // Preventing multiple clicks, using threshold of 0.5 second
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastClickTime
        // True only for a gap of 1 to 499 ms since the previous call, e.g. calls at 1000 and 1300
        // give 300 and true. The timestamp is updated on every call, so a rapid series keeps
        // reporting double clicks.
        val isDoubleClick = delta in 1..499
        lastClickTime = currentTime
        return isDoubleClick
    }

    /**
     * Starts an ACTION_VIEW intent from the given context; openInWebView, openInBrowser and
     * openFacebookUrl all end here.
     */
    private fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }

    fun openInWebView(context: Context, url: String) {
        openUrl(context, url)
    }

    fun openInBrowser(context: Context, url: String) {
        openUrl(context, url)
    }

    fun openFacebookUrl(context: Context, url: String) {
        val packageManager = context.packageManager
        var pageUrl = url;

        try {
            val facebookAppVersion = packageManager.getPackageInfo("com.facebook.katana", 0).versionName
            pageUrl = "fb://facewebmodal/f?href=$url"
        } catch (e: PackageManager.NameNotFoundException) {
        }

        openUrl(context, pageUrl)
    }

    fun openMarketUrl(context: Context?, url: String) {
        if (context == null || TextUtils.isEmpty(url) || !url.startsWith("market://")) {
            return
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.setPackage(PLAY_STORE_PACKAGE)

            // The intent is pinned to the Play Store package first. If that cannot handle it, the
            // fallback opens the web store page for this app's own package name, not the id in
            // url. If no activity resolves that either, nothing happens.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)

            } else {
                val intent1 = Intent(Intent.ACTION_VIEW)
                intent1.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)

                if (intent1.resolveActivity(context.packageManager) == null) {
                    return
                }
                context.startActivity(intent1)
            }
        } catch (e: ActivityNotFoundException) {
            Logger.error("GoogleMarket Intent not found")
        }
    }

    fun pasteFromClipboard(context: Context, textView: TextView) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as (ClipboardManager)
        val clipData = clipboard.primaryClip
        if (clipData != null && clipData.itemCount > 0) {
            // Only the first clip item is read, and an item with no text leaves the TextView
            // unchanged.
            val text: CharSequence = clipData.getItemAt(0).text ?: return
            textView.text = text
        }
    }

    fun setSaturation(imageView: ImageView, saturation: Float? = 0f) {
        val matrix = ColorMatrix()
        // Saturation 0, also used for null, renders grayscale, and 1 leaves colors unchanged.
        matrix.setSaturation(saturation ?: 0f)

        imageView.setColorFilter(ColorMatrixColorFilter(matrix))
    }

    fun decodeBase64Image(base64ImageString: String) : Bitmap {
        val decodedBytes = decoder.decode(base64ImageString)
        // The whole decoded byte array is handed to BitmapFactory.
        val decodedImage: Bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        return decodedImage
    }
}
