/*
 * Reads a tab's text, icon and custom layout from its XML attributes once, at construction, into
 * read-only fields.
 */
package com.ralribex.support.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.evnevo.android.booster.commons.R

class TabItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : View(context, attrs) {
    public val mText: CharSequence
    public val mIcon: Drawable?
    public val mCustomLayout: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabItem)
        // Missing text becomes an empty string, so mText is never null, while mIcon stays null
        // when no icon is set.
        this.mText = a.getText(R.styleable.TabItem_android_text) ?: ""
        this.mIcon = a.getDrawable(R.styleable.TabItem_android_icon)
        // Yields 0 when no layout attribute is given.
        this.mCustomLayout = a.getResourceId(R.styleable.TabItem_android_layout, 0)
        // Recycle only after every attribute has been read.
        a.recycle()
    }


}
