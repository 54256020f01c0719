/*
 * A text view that sets its typeface from an integer attribute via TypefaceLoader. It keeps the
 * inherited typeface in layout preview, when there are no attributes, or when the loader returns
 * null.
 */
package com.evnevo.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.evnevo.app.R
import com.evnevo.app.utils.TypefaceLoader
import kotlin.jvm.JvmOverloads

class AppTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyTypeface(attrs)
    }

    private fun applyTypeface(attrs: AttributeSet?) {
        if (isInEditMode || attrs == null) return

        val ta = context.obtainStyledAttributes(attrs, R.styleable.AppTextView)
        // -1 is passed on when the attribute is absent.
        val fontVal = ta.getInt(0, -1)
        ta.recycle()

        TypefaceLoader.loadTypeface(context, fontVal)?.let { typeface = it }
    }
}
