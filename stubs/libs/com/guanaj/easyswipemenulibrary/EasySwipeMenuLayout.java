// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): a row whose content slides sideways to show
// a menu. Content and menus come from app:contentView / app:rightMenuView / app:leftMenuView, or else the first
// child is the content and the second the right menu.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class EasySwipeMenuLayout extends FrameLayout {
    private int contentId, leftMenuId, rightMenuId;
    private View content, leftMenu, rightMenu;
    private float downX, lastX;
    private boolean dragging;
    private final int touchSlop;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only these three view attributes are read, by name alone; the library's canLeftSwipe,
        // canRightSwipe and fraction settings have no effect here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("contentView".equals(name)) contentId = attrs.getAttributeResourceValue(i, 0);
            else if ("leftMenuView".equals(name)) leftMenuId = attrs.getAttributeResourceValue(i, 0);
            else if ("rightMenuView".equals(name)) rightMenuId = attrs.getAttributeResourceValue(i, 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = contentId != 0 ? findViewById(contentId) : getChildAt(0);
        leftMenu = leftMenuId != 0 ? findViewById(leftMenuId) : null;
        rightMenu = rightMenuId != 0 ? findViewById(rightMenuId) : contentId == 0 ? getChildAt(1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        if (content != null) content.layout(0, content.getTop(), width, content.getBottom());
        if (rightMenu != null) {
            rightMenu.layout(width, rightMenu.getTop(), width + rightMenu.getMeasuredWidth(), rightMenu.getBottom());
        }
        if (leftMenu != null) leftMenu.layout(-leftMenu.getMeasuredWidth(), leftMenu.getTop(), 0, leftMenu.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int x = getScrollX();
                // The menu snaps open or shut at once here, where the library scrolls it into
                // place smoothly.
                if (rightMenu != null && x > rightMenu.getWidth() / 2) scrollTo(rightMenu.getWidth(), 0);
                else if (leftMenu != null && -x > leftMenu.getWidth() / 2) scrollTo(-leftMenu.getWidth(), 0);
                else resetStatus();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private int clamp(int x) {
        int max = rightMenu != null ? rightMenu.getWidth() : 0;
        int min = leftMenu != null ? -leftMenu.getWidth() : 0;
        return Math.max(min, Math.min(max, x));
    }

    /** Closes any open menu. */
    public void resetStatus() {
        scrollTo(0, 0);
    }
}
