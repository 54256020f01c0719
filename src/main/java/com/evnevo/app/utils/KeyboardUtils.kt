/*
 * Hides or shows the soft keyboard through InputMethodManager, and tests whether a touch lands
 * outside an EditText.
 */
package com.evnevo.app.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    fun hideKeyboard(view: View, context: Context?) {
        // With a null context the call is skipped and nothing is hidden.
        context?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun hideKeyboardFromEditText(mEditText: EditText, context: Context?) {
        context?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(mEditText.windowToken, 0)
        }
    }

    /**
     * 点击不在edittext里
     */
    fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)//獲取當前位置，放到數組location中
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // Edges count as outside: with left 100 and width 200, right is 300, so x 300 is
            // outside and x 150 is inside. The event's x and y are compared against window
            // coordinates from getLocationInWindow.
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        // A null view or a view that is not an EditText is never reported as touched outside.
        return false
    }

    /**
     * 顯示鍵盤且定位
     */
    fun showKeyboardDelayed(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs 50 ms later on the EditText's message queue instead of immediately.
        mEditText.postDelayed({ showKeyboardWithFocus(mEditText, imm) }, 50)
    }

    /**
     * 顯示鍵盤且定位
     */
    private fun showKeyboardWithFocus(mEditText: EditText, imm: InputMethodManager) {
        mEditText.requestFocus()
        // This shows the keyboard; if it is already showing, it stays shown.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
    }
}
