/*
 * Adds spacing between RecyclerView items in a horizontal or vertical list, with an optional gap
 * before the first item and after the last. The constructor fixes the divider size and starts the
 * edge offset at the same value. The chainable setters then turn the first and last edges on or
 * off, and may replace the edge offset. getItemOffsets puts each child in one case (first, last or
 * middle) and writes the gap on the right for horizontal lists or at the bottom for vertical ones.
 */
package com.evnevo.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(context: Context, orientation: Int, color: Int, size: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable?
    private val dividerPaint: Paint
    private var dividerSize = 2
    private var orientation: Int = 0

    // Offset before the first item and after the last item
    private var edgeSize: Int = 0

    private var showFirst: Boolean = false
    private var showLast: Boolean = true

    fun setShowFirst(show: Boolean): ListDividerDecoration {
        showFirst = show
        return this
    }

    /**
     * Both WithOffset setters write the same edgeSize, so whichever runs last sets the offset for
     * both the first and the last item.
     */
    fun setShowFirstWithOffset(show: Boolean, offset: Int): ListDividerDecoration {
        showFirst = show
        edgeSize = offset
        return this
    }

    fun setShowLast(show: Boolean): ListDividerDecoration {
        showLast = show
        return this
    }

    fun setShowLastWithOffset(show: Boolean, offset: Int): ListDividerDecoration {
        showLast = show
        edgeSize = offset
        return this
    }

    init {
        // ATTRS holds one attribute, so index 0 is the theme's list divider drawable, which may be
        // null.
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        a.recycle()
        setOrientation(orientation)
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dividerPaint.color = color
        dividerPaint.style = Paint.Style.FILL
        dividerSize = size
        edgeSize = size
    }

    fun setOrientation(orientation: Int) {
        // Only the HORIZONTAL (0) and VERTICAL (1) constants are accepted.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException("invalid orientation")
        }
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = state.itemCount
        val currentIndex = parent.getChildAdapterPosition(view)

        if (currentIndex == 0) {
            if (showFirst) {
                if (orientation == HORIZONTAL) {
                    // Rect indexed assignment is set(left, top, right, bottom), so here left is
                    // edgeSize and right is dividerSize.
                    outRect[edgeSize, 0, dividerSize] = 0
                } else {
                    outRect[0, edgeSize, 0] = dividerSize
                }
            } else {
                if (orientation == HORIZONTAL) {
                    outRect[0, 0, dividerSize] = 0
                } else {
                    outRect[0, 0, 0] = dividerSize
                }
            }
            return
        }

        // Index 0 returns above, so a one-item list uses only the first-item rules. Example: size
        // 8, vertical, default flags and three items give bottoms of 8, 8 and edgeSize 8.
        if (currentIndex == itemCount - 1) {
            if (showLast) {
                if (orientation == HORIZONTAL) {
                    outRect[0, 0, edgeSize] = 0
                } else {
                    outRect[0, 0, 0] = edgeSize
                }
            } else {
                outRect[0, 0, 0] = 0
            }
            return
        }

        if (orientation == HORIZONTAL) {
            outRect[0, 0, dividerSize] = 0
        } else {
            outRect[0, 0, 0] = dividerSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
