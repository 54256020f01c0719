/*
 * Shows a field title and a required-mark icon, both inflated from a layout into this vertical
 * LinearLayout. Every constructor goes through init, which reads the styled attributes for the
 * title's text, size, color and bold setting, and for whether the mark shows. setTextValue
 * replaces the title afterward.
 */
package com.evnevo.app.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evnevo.app.R
import app.ext.view.dpToPx

/**
 * 必填屬性欄位
 */
class RequireTextView : LinearLayout {
    private lateinit var tvTitle: TextView //欄位名稱
    private lateinit var ivRequire: ImageView
    /**
     * init does not write this property; it uses its own local text for the title.
     */
    var text: String? = ""
    private var required = true //是否為必填
    private var boldTitle = false //欄位名稱是否粗體


    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        // Inflating with this as root attaches the layout's children here, so findViewById below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_require_text_view, this)
        tvTitle = findViewById(R.id.title_tv)
        ivRequire = findViewById(R.id.require_iv)

        val defaultTextSize = dpToPx(16f).toFloat()
        // The numeric indices are positions in the RequireTextView styleable, as read here: 0
        // bold, 1 required, 2 color, 3 size, 4 text. The size default is 16 dp converted to
        // pixels.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RequireTextView)
        val textSize =
            array.getDimensionPixelSize(3, defaultTextSize.toInt())
                .toFloat()
        val text = array.getString(4)
        val textColor = array.getColor(2, ContextCompat.getColor(context, R.color.rgb146146146))
        val isRequired = array.getBoolean(1, true)
        boldTitle = array.getBoolean(0, false)
        array.recycle()

        tvTitle.text = text ?: ""
        // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) //設定欄位基本資料
        tvTitle.setTextColor(textColor)
        tvTitle.paint.setFakeBoldText(boldTitle)

        //顯示required的圖示
        var requireVisibleFlag = if (isRequired) View.VISIBLE else View.GONE
        ivRequire.visibility = requireVisibleFlag
    }

    fun setTextValue(value: String) {
        tvTitle.text = value
    }
}
