package app.locale

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import com.evnevo.android.booster.commons.base.CommonApplication

import java.util.Locale

/**
 * Applies the app's selected language to a [Context].
 *
 * Language index: 0 is English, 1 is Traditional Chinese, 2 is Simplified Chinese,
 * anything else falls back to the system default locale.
 */
object LocaleManager {

    /**
     * Updates the resources' configuration in place, used before Android N.
     */
    private fun applyLocaleLegacy(context: Context, localeIndex: Int) {
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration

        // Index 0 gives English with no country, 1 gives zh_TW, 2 gives zh_CN, anything else gives
        // the default locale.
        configuration.setLocale(getLocale(localeIndex))

        // Updates these resources in place, so text loaded from them afterwards uses the new
        // language.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Applies the locale for the given language index, creating a new context on Android N and later.
     */
    private fun applyLocale(context: Context, localeIndex: Int): Context {
        var updatedContext = context

        // On N and later the locale is carried by the returned context, so callers must use the
        // return value rather than the argument.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updatedContext = createLocaleContext(context, localeIndex)
        } else {
            applyLocaleLegacy(updatedContext, localeIndex)
        }
        return updatedContext
    }

    /**
     * Maps the language index to its locale; unknown indices use the default locale.
     */
    private fun getLocale(localeIndex: Int): Locale {
        val locale: Locale = when (localeIndex) {
            0 -> {
                Locale.ENGLISH
            }
            1 -> {
                Locale.TRADITIONAL_CHINESE
            }
            2 -> {
                Locale.SIMPLIFIED_CHINESE
            }
            else -> {
                Locale.getDefault()
            }
        }
        return locale
    }

    /**
     * Creates a context whose configuration uses the locale for the given language index.
     * @param context base context
     * @return context with the changed locale
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocaleContext(context: Context, localeIndex: Int): Context {
        val resources: Resources = context.resources
        val locale: Locale = getLocale(localeIndex)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // Every resource lookup through the returned context uses this locale.
        return context.createConfigurationContext(configuration)
    }

    /**
     * Wraps the context with the language currently selected in the app.
     * @param context base context
     * @return context with the selected locale applied
     */
    fun wrapContext(context: Context): Context {
        // The index is read on every call, so each wrapped context reflects the current selection.
        return applyLocale(context, CommonApplication.commonApplicationViewModel.sortOrder)
    }
}
