/*
 * A FrameLayout that watches every touch passing through it without consuming any. It calls
 * onTouchListener when a gesture's up point lies more than touchSlop from its down point on either
 * axis, so it reports drags and ignores taps.
 */
package com.evnevo.app.module.restaurant.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class TouchableWrapper(context: Context) : FrameLayout(context) {

    private var upX = 0.0f
    private var upY = 0.0f
    private var downX = 0.0f
    private var downY = 0.0f
    /**
     * A fixed 40 in the raw pixel units of MotionEvent coordinates, not scaled by screen density.
     */
    private val touchSlop: Float = 40.0f
    var onTouchListener: OnTouchListener? = null

    interface OnTouchListener {
        fun onTouch()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_UP -> {
                upX = ev.x
                upY = ev.y
                val dx = abs(upX - downX)
                val dy = abs(upY - downY)

                // Example: down at (100,100) and up at (130,150) give dx 30 and dy 50; 50 > 40, so
                // the listener fires. A move of exactly 40 does not fire.
                if ((dx > touchSlop || dy > touchSlop)) {
                    onTouchListener?.onTouch()
                }
            }
        }

        // Passing every event on keeps the children receiving the full gesture; the wrapper only
        // observes.
        return super.dispatchTouchEvent(ev)
    }
}
