/*
 * Click listener that dismisses the given builder's dialog, debounced through the lastClickTime
 * value it shares with the activity's dialog buttons.
 */
package com.evnevo.app.base

import android.view.View
import com.evnevo.app.utils.DialogHelper
import app.ext.view.lastClickTime

class DebouncedDismissClickListener(val dialogBuilder: DialogHelper.DialogBuilder) : View.OnClickListener {

    override fun onClick(view: View) {
        val curTime = System.currentTimeMillis()

        // ignore taps within 500 ms of the previous one
        if (curTime - lastClickTime > 500) {
            lastClickTime = curTime
            dialogBuilder.dismiss()
        }
    }


}
