package com.evnevo.app.utils

import android.content.Context
import android.graphics.Typeface

/**
 * Typeface for AppTextView's font attribute. The value is a Typeface style of the default
 * family: 0 normal, 1 bold, 2 italic, 3 bold italic. Any other value (-1 when unset) gives null,
 * which keeps the view's own typeface.
 */
object TypefaceLoader {

    fun loadTypeface(context: Context, font: Int): Typeface? =
        if (font in Typeface.NORMAL..Typeface.BOLD_ITALIC) Typeface.defaultFromStyle(font) else null
}
