package app.locale

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.evnevo.app.utils.AppUtils
import java.util.UUID

/**
 * Device and app values sent with requests and push registration.
 */
object DeviceUtil {

    private const val PREFS = "device"
    private const val KEY_UUID = "device_uuid"

    /**
     * The system's ANDROID_ID, or this install's UUID when the system gives none.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return if (id.isNullOrEmpty()) getDeviceUuid(context) else id
    }

    /**
     * A random UUID made on first use and kept in preferences, so it stays the same per install.
     */
    @Synchronized
    fun getDeviceUuid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }

    fun getAppVersion(context: Context): String = AppUtils.getVersionName(context)

    fun getModelId(): String = Build.MODEL ?: ""
}
