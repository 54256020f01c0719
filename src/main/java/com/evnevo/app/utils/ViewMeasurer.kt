package com.evnevo.app.utils

import android.view.View

/**
 * Natural size of a view that is not attached to a window, measured with no size limit.
 */
object ViewMeasurer {

    fun measureWidth(view: View): Int {
        measure(view)
        return view.measuredWidth
    }

    fun measureHeight(view: View): Int {
        measure(view)
        return view.measuredHeight
    }

    private fun measure(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
    }
}
