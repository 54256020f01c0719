// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.indicator): a row of drawables, one per page, the
// current page drawn with the checked drawable.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Measures a row of pageSize slots, each as wide as the wider drawable, with gap pixels between
 * them and padding around. onDraw centres the row and draws the checked drawable at index current
 * and the normal one elsewhere, skipping any slot whose drawable is unset.
 */
public class DrawableIndicator extends View {
    private Drawable normal, checked;
    private int gap, pageSize, current;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        normal = getContext().getDrawable(normalRes);
        checked = getContext().getDrawable(checkedRes);
        requestLayout();
        return this;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    private int itemWidth() {
        return Math.max(size(normal, true), size(checked, true));
    }

    private static int size(Drawable d, boolean width) {
        return d == null ? 0 : Math.max(0, width ? d.getIntrinsicWidth() : d.getIntrinsicHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0 : pageSize * itemWidth() + (pageSize - 1) * gap;
        int height = Math.max(size(normal, false), size(checked, false));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()
                - (pageSize * itemWidth() + Math.max(0, pageSize - 1) * gap)) / 2;
        for (int i = 0; i < pageSize; i++, x += itemWidth() + gap) {
            Drawable d = i == current ? checked : normal;
            if (d == null) continue;
            int top = (getHeight() - size(d, false)) / 2;
            d.setBounds(x, top, x + size(d, true), top + size(d, false));
            d.draw(canvas);
        }
    }
}
