/*
 * Builds and shows AlertDialogs: a two-button dialog inflated from a custom layout, and plain
 * single-choice list dialogs. Each entry point makes a fresh AlertDialog.Builder, stores it in the
 * shared builder field, and shows a dialog only while the passed context, which must be an
 * Activity, is not finishing. In the custom dialog, the two text views get click wrappers that
 * drop rapid repeat taps and pass accepted taps to the caller's DialogInterface listeners with the
 * matching button constant.
 */
package com.evnevo.app.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ext.view.getLastClickTime
import app.ext.view.setLastClickTime
import com.evnevo.app.R

object DialogUtils {

    /**
     * Replaced by every show call, so it holds the builder from the most recent call; it is unset
     * until the first call.
     */
    private lateinit var mAlertDialog: AlertDialog.Builder

    //自定义双按钮弹窗
    fun showCustomDialog(context: Context, strTitle: String?, strMsg: String?, strPos: String?, strNeg: String?, listenerPos: DialogInterface.OnClickListener?, listenerNeg: DialogInterface.OnClickListener?, isCancelable: Boolean? = true) {
        // The context is cast to Activity below, so an application or service context throws
        // ClassCastException. A null isCancelable falls back to true, and it only controls taps
        // outside the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        val tvPos = view.findViewById<TextView>(R.id.tv_pos)
        val tvNeg = view.findViewById<TextView>(R.id.tv_neg)
        tvTitle.text = strTitle
        tvMessage.text = strMsg
        tvPos.text = strPos
        tvNeg.text = strNeg
        mAlertDialog = AlertDialog.Builder(context).setView(view)
        if (!(context as Activity).isFinishing) {
            val dialog: AlertDialog = mAlertDialog.create()
            dialog.setCanceledOnTouchOutside(isCancelable ?: true)
            // The wrappers hold the created dialog so the caller's listener receives it. Neither
            // wrapper dismisses the dialog, so closing it is left to that listener.
            tvNeg.setOnClickListener(DialogNegativeListener(listenerNeg, dialog))
            tvPos.setOnClickListener(DialogPositiveListener(listenerPos, dialog))
            dialog.show()
        }
    }

    //单选对话框
    fun showSingleChoiceDialog(context: Context, items: Array<String>?, listener: DialogInterface.OnClickListener?) {
        mAlertDialog = AlertDialog.Builder(context)
        // Item 0 starts checked, and the listener receives the tapped item's index as its which
        // argument.
        mAlertDialog.setSingleChoiceItems(items, 0, listener)
        if (!(context as Activity).isFinishing) {
            mAlertDialog.create()
            mAlertDialog.show()
        }
    }

    //单选对话框
    fun showSingleChoiceDialogAt(context: Context,  items: Array<String>?,  position: Int,  listener: DialogInterface.OnClickListener?) {
        mAlertDialog = AlertDialog.Builder(context)
        // Same as showSingleChoiceDialog, except that position picks the item that starts checked.
        mAlertDialog.setSingleChoiceItems(items, position, listener)
        if (!(context as Activity).isFinishing) {
            mAlertDialog.create()
            mAlertDialog.show()
        }
    }

    private class DialogPositiveListener(listener: DialogInterface.OnClickListener?, dialog: AlertDialog) : View.OnClickListener {
        private val dialog: AlertDialog
        private val listener: DialogInterface.OnClickListener?

        init {
            this.listener = listener
            this.dialog = dialog
        }

        override fun onClick(view: View?) {
            val realClickTime = System.currentTimeMillis()
            // A tap is ignored unless more than 500 ms have passed since the time from
            // getLastClickTime. With a stored 1000, a tap at 1400 is dropped (a gap of 400), while
            // a tap at 1600 passes and stores 1600.
            if (realClickTime - getLastClickTime() > 500) {
                setLastClickTime(realClickTime)
                listener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
    }

    private class DialogNegativeListener(listener: DialogInterface.OnClickListener?, dialog: AlertDialog) : View.OnClickListener {
        private val dialog: AlertDialog
        private val listener: DialogInterface.OnClickListener?

        init {
            this.listener = listener
            this.dialog = dialog
        }

        override fun onClick(view: View?) {
            // Same 500 ms gate as the positive button, reported to the listener as
            // BUTTON_NEGATIVE.
            val realClickTime = System.currentTimeMillis()
            if (realClickTime - getLastClickTime() > 500) {
                setLastClickTime(realClickTime)
                listener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }


}
