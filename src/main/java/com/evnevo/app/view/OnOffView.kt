package com.evnevo.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch drawn as a track and a knob. A tap does not flip it: the owner's click
 * listener decides and calls [toggle]; [setDefOff] sets the state without a tap.
 */
class OnOffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var checked = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    init {
        isClickable = true
    }

    fun isChecked(): Boolean = checked

    /** Sets the state: true is on. */
    fun setDefOff(on: Boolean) {
        checked = on
        invalidate()
    }

    fun toggle() = setDefOff(!checked)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((51 * density).toInt(), widthMeasureSpec),
            resolveSize((31 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = h / 2
        track.set(0f, 0f, w, h)
        paint.color = if (checked) ON_COLOR else OFF_COLOR
        canvas.drawRoundRect(track, radius, radius, paint)
        paint.color = Color.WHITE
        val knobRadius = radius - h * 0.07f
        canvas.drawCircle(if (checked) w - radius else radius, radius, knobRadius, paint)
    }

    private companion object {
        const val ON_COLOR = 0xFF34C759.toInt()
        const val OFF_COLOR = 0xFFD1D1D6.toInt()
    }
}
