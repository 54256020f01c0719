/*
 * A ViewPager whose swiping can be switched off: while canSwipe is false, both touch handlers
 * return false, so it neither intercepts nor consumes touches.
 */
package com.evnevo.app.view

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    var canSwipe = true

    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return canSwipe && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return canSwipe && super.onTouchEvent(event)
    }

}
