package com.ralribex.support.widget

import android.content.Context
import com.evnevo.android.booster.commons.R

/**
 * Checks the android:theme attribute for an AppCompat (or descendant) theme. This
 * library requires that these themes are used.
 */
object ThemeChecker {
    private val THEME_ATTRS = intArrayOf(R.attr.colorPrimary)

    /**
     * @throws IllegalArgumentException if any of the themeable libraries are not included in the theme.
     */
    fun checkTheme(context: Context) {
        // First we'll check for App compat
        val a = context.obtainStyledAttributes(THEME_ATTRS)
        // Index 0 is colorPrimary, the only attribute requested. A theme that lacks it fails the
        // check.
        val failed = !a.hasValue(0)
        // Recycled before any throw, so the typed array is released on both outcomes.
        a.recycle()

        if (failed) {
            throw IllegalArgumentException("You need to use a Theme.AppCompat theme (or descendant)" + " with the design library.")
        }
    }
}
