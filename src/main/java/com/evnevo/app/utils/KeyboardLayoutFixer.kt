/*
 * Resizes an Activity's root content view so the soft keyboard does not cover it. observeKeyboard
 * attaches a global layout listener to the first child of android.R.id.content. On every layout
 * pass, adjustContentHeight compares the window's visible height with the root view's height and
 * sets that child's layout height to match. All state lives in this singleton, so one Activity is
 * tracked at a time. release clears the state when a new Activity is observed or when the tracked
 * view detaches.
 */
package com.evnevo.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * 解决软键盘遮挡输入框的问题
 */
@SuppressLint("StaticFieldLeak")
object KeyboardLayoutFixer {
    // 用来”放大“板式的contentView
    private var contentView: View? = null
    // contentView的layout params
    private var contentLayoutParams: FrameLayout.LayoutParams? = null
    // contentView上次显示出来的高度
    private var lastVisibleHeight: Int = 0
    // contentView上注册的布局监听
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** 开始监听contentView */
    fun observeKeyboard(activity: Activity) {
        // 找到族爷View
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        // Runs before the new view is stored, so the old listener is removed from the old view and
        // not from the new one.
        release()
        // 找到爹爷View，也就是需要被”放大“的View
        contentView = content.getChildAt(0)
        // 监听contentView
        val listener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }
        layoutListener = listener
        contentView!!.viewTreeObserver.addOnGlobalLayoutListener(listener)
        contentView!!.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // The identity check stops a detached older view from clearing a newer
                // registration.
                if (v === contentView) release()
            }
        })
        // 获取该View的布局参数
        contentLayoutParams = contentView!!.layoutParams as FrameLayout.LayoutParams
    }

    /** 移除监听并释放对旧View的引用 */
    private fun release() {
        layoutListener?.let { contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        contentView = null
        contentLayoutParams = null
        // Resetting to 0 means the first layout pass after observeKeyboard adjusts the height
        // unless the visible height is itself 0.
        lastVisibleHeight = 0
    }

    /** view树的布局发生变化时执行的方法 */
    private fun onGlobalLayout() {
        adjustContentHeight()
    }

    /** 计算contentView的有效显示高度 */
    private fun computeVisibleHeight(): Int {
        val r = Rect()
        // 获取当前界面可视部分
        contentView!!.getWindowVisibleDisplayFrame(r)
        // The visible display frame excludes the area covered by the soft keyboard, so this value
        // shrinks while the keyboard is up.
        return r.bottom - r.top
    }

    /** 重新调整根布局的显示高度 */
    private fun adjustContentHeight() {
        // 获取contentView当前的显示高度
        val visibleHeight = computeVisibleHeight()
        if (visibleHeight != lastVisibleHeight) {
            // 根布局的高度
            val usableHeightSansKeyboard = contentView!!.rootView.height
            val heightDifference = usableHeightSansKeyboard - visibleHeight
            // A gap of more than a quarter of the root height counts as the keyboard. With root
            // 2000 and visible 1200, the gap is 800, which exceeds 500, so the height becomes
            // 1200. With visible 1900, the gap is 100, so the height goes back to 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘显示
                contentLayoutParams!!.height = usableHeightSansKeyboard - heightDifference
            } else {
                // 键盘隐藏
                contentLayoutParams!!.height = usableHeightSansKeyboard
            }
            // 请求布局刷新
            contentView!!.requestLayout()
            // Cached so the layout pass that requestLayout triggers, which sees the same visible
            // height, does not adjust again.
            lastVisibleHeight = visibleHeight
        }
    }


}
