/*
 * Builds and shows the app's dialogs and pickers: plain Android Dialogs shaped as bottom sheets,
 * centered popups or full-screen pages, a MaterialDialog confirmation, and wheel pickers for
 * options and dates. The private style helpers only change a dialog's Window (animation, size,
 * gravity, and for full screen the status bar), and most show paths apply one of them just before
 * Dialog.show(). DialogBuilder holds one content view and one lazily created Dialog, so a content
 * view must be set before any call that creates the dialog. Builder buttons, the photo options and
 * the string list's cancel button all read and write the same last-click time, so a tap within 500
 * ms of the previous accepted tap is dropped.
 */
package com.evnevo.app.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ext.view.getAppString
import app.ext.view.getColorCompat
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.setLastClickTime
import app.ext.view.setTextColorRes
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.evnevo.app.R
import com.evnevo.app.databinding.DialogPhotoOptionBinding
import com.evnevo.app.databinding.ItemCommonStringListBinding
import com.evnevo.app.databinding.LayoutDialogCommonStringListBinding
import com.evnevo.app.view.AppTextView
import java.util.Calendar

object DialogHelper {

    /**
     * Turns the window into a bottom sheet: full width, height wrapping the content, pinned to the
     * bottom edge, with the AnimBottom enter/exit animation.
     */
    private fun setBottomStyle(window: Window) {
        window.setWindowAnimations(R.style.AnimBottom)
        window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
    }

    /**
     * Same size rules as setBottomStyle, but centered and animated with AnimCenter; used by every
     * centered show method except showCenterWithDim, which sets the same values inline.
     */
    private fun setCenterStyle(window: Window) {
        window.setWindowAnimations(R.style.AnimCenter)
        window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    /**
     * Makes the dialog cover the whole screen with a right-in animation and draws it under the
     * status bar; the approach depends on the API level.
     */
    private fun setFullScreenStyle(dialog: Dialog, window: Window) {
        window.setWindowAnimations(R.style.AnimRightIn)

        window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }

        // Below API 30 the translucent status flag alone lets content extend under the status bar.
        if (Build.VERSION.SDK_INT < 30) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            // On API 30 and up the layout-fullscreen and layout-stable flags lay the content out
            // under the status bar, and the light-status-bar flag switches the status bar icons to
            // dark ones so they stay visible on a light background.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT

            // Reassigning the attributes through setAttributes makes the window apply the change;
            // short-edges mode lets the content extend into a display cutout along the short
            // edges.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

    }

    /**
     * Wraps a ready view in a bottom-sheet dialog that, unlike DialogBuilder's default, closes
     * when the user touches outside it. The dialog is returned unshown, so the caller calls
     * show().
     */
    fun createDialog(context: Context, view: View): Dialog {
        val dialog = Dialog(context, R.style.CustomDialog)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        setBottomStyle(dialog.window!!)
        return dialog
    }

    /**
     * Fluent helper: set or inflate a content view, fill its texts and button handlers by view id,
     * then call one of the show methods. One builder owns one Dialog; once the dialog exists,
     * inflating a new view replaces only the view field and not what the dialog displays.
     */
    class DialogBuilder(private val context: Context) {
        /**
         * Cached data binding for the content view, filled on the first ensureBinding call.
         */
        var binding: ViewDataBinding? = null
        /**
         * Created by initDialog, either directly or by the first show/setCancelable call; methods
         * that use it without that check throw if it was never created.
         */
        lateinit var dialog: Dialog
        /**
         * Must be set by setContentView or inflateView before initDialog, any show method or any
         * text/click helper, or the lateinit access throws.
         */
        lateinit var view: View

        fun setContentView(contentView: View): DialogBuilder {
            view = contentView
            return this
        }

        /**
         * Inflates the layout with no parent, so the root's layout params come from the dialog
         * window rather than a container.
         */
        fun inflateView(layoutId: Int): DialogBuilder {
            return setContentView(View.inflate(context, layoutId, null))
        }

        /**
         * Creates the dialog around the current view; by default it stays open when the user
         * touches outside it, while the back key still cancels it unless setCancelable(false) is
         * called.
         */
        fun initDialog(): DialogBuilder {
            dialog = Dialog(context, R.style.CustomDialog)
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(false)
            return this
        }

        /**
         * Needs the dialog to exist already; unlike setCancelable it does not create it.
         */
        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): DialogBuilder {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return this
        }

        /**
         * Creates the dialog if needed, so in a chain it can come before the show call, which then
         * reuses that same dialog.
         */
        fun setCancelable(cancelable: Boolean): DialogBuilder {
            if (!this::dialog.isInitialized) {
                initDialog()
            }
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * Shows the dialog with whatever window settings it has, applying no position style.
         */
        fun show(): Dialog {
            if (!this::dialog.isInitialized) {
                initDialog()
            }
            dialog.show()
            return dialog
        }

        fun showBottomDialog(): DialogBuilder {
            if (!this::dialog.isInitialized) {
                initDialog()
            }
            setBottomStyle(dialog.window!!)
            dialog.show()
            return this
        }

        /**
         * Behaves the same as showCenteredDialog; both return the Dialog instead of the builder.
         */
        fun showCenterWindow(): Dialog {
            if (!this::dialog.isInitialized) {
                initDialog()
            }
            setCenterStyle(dialog.window!!)
            dialog.show()
            return dialog
        }

        fun showCenteredDialog(): Dialog {
            if (!this::dialog.isInitialized) {
                initDialog()
            }
            setCenterStyle(dialog.window!!)
            dialog.show()
            return dialog
        }

        /**
         * Centered like showCenteredDialog but positioned inline here.
         */
        fun showCenterWithDim(): Dialog {
            if (!this::dialog.isInitialized) {
                initDialog()
            }

            dialog.window!!.apply {
                setWindowAnimations(R.style.AnimCenter)

                // A dim amount of 0 leaves the screen behind the dialog at full brightness.
                setDimAmount(0f)

                attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
            }

            dialog.show()
            return dialog
        }

        /**
         * Returns the builder, not the Dialog, so callers close it later through dismiss().
         */
        fun showFullScreenDialog(): DialogBuilder {
            if (!this::dialog.isInitialized) {
                initDialog()
            }
            setFullScreenStyle(dialog, dialog.window!!)
            dialog.show()
            return this
        }

        /**
         * Throws if called before the dialog was created.
         */
        fun dismiss() {
            dialog.dismiss()
        }

        fun onShown() {

        }

        /**
         * Binds the content view once and keeps the result, so later calls return the same binding
         * object.
         */
        fun ensureBinding(): ViewDataBinding? {
            if (binding == null) {
                binding = DataBindingUtil.bind<ViewDataBinding>(view)
            }
            return binding
        }

        /**
         * setText2, setTextView and setTextContent all do the same thing: find a child by id,
         * treat it as an AppTextView and set its text. The id must exist in the current view.
         */
        fun setText2(viewId: Int, content: String): DialogBuilder {
            val textView = view.findViewById<AppTextView>(viewId)
            textView.text = content
            return this
        }

        fun setTextView(viewId: Int, content: String): DialogBuilder {
            val textView = view.findViewById<AppTextView>(viewId)
            textView.text = content
            return this
        }

        fun setTextContent(viewId: Int, content: String): DialogBuilder {
            val textView = view.findViewById<AppTextView>(viewId)
            textView.text = content
            return this
        }

        /**
         * Attaches a debounced click handler to a child view. On an accepted click it runs
         * onClick, then dismisses the dialog when isDismiss is true (the default) and then calls
         * onShown. Passing false or null keeps the dialog open.
         */
        fun setOnButtonClick(
            viewId: Int,
            onClick: () -> Unit,
            isDismiss: Boolean? = true
        ): DialogBuilder {
            // The local name shadows the view field; the right-hand side still reads the builder's
            // content view, because the new local cannot be used in its own initializer.
            val view = view.findViewById<View>(viewId)
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Ignore clicks that follow the previous one within 500 ms
                    val currentClickTime = System.currentTimeMillis()
                    // Worked example: last accepted click at 1000 ms, new click at 1400 ms gives
                    // 400, which is not above 500, so it is dropped; a click at 1501 ms gives 501
                    // and runs. A gap of exactly 500 is also dropped.
                    if (currentClickTime - getLastClickTime() > 500) {
                        setLastClickTime(currentClickTime)
                        onClick()
                        // Dismissal happens after the callback, so the callback still sees the
                        // dialog open and can read its views.
                        if (isDismiss == true) {
                            dialog.dismiss()
                        }
                        onShown()
                    }
                }
            })
            return this
        }

        /**
         * Two-button centered message on the shared view_dialog layout; either button runs its
         * callback and then closes the dialog.
         */
        fun showContentDialog(
            content: String,
            onCancel: () -> Unit,
            onOk: () -> Unit
        ): DialogBuilder {
            inflateView(R.layout.view_dialog)
            setTextView(R.id.tvContent, content)

            setOnButtonClick(R.id.btnLeft, { onCancel() })
                .setOnButtonClick(R.id.btnRight, { onOk() })

            showCenteredDialog()

            return this
        }

        fun showRetryDialog(
            content: String,
            onCancel: () -> Unit,
            onOk: () -> Unit
        ): DialogBuilder {
            // inflateView returns the builder itself, so view.view here is the newly inflated
            // content view; the right button's label is replaced with the retry string before the
            // handlers are attached.
            val view = inflateView(R.layout.view_dialog)
            val appTextView = view.view.findViewById<AppTextView>(R.id.btnRight)
            appTextView.text = getAppString(R.string.common_btn_retry)

            setTextView(R.id.tvContent, content)
            setOnButtonClick(R.id.btnLeft, { onCancel() })
                .setOnButtonClick(R.id.btnRight, { onOk() })
            showCenteredDialog()
            return this
        }

        /**
         * Single-button message: the left button and the divider are hidden, leaving only the
         * right button, which runs onOk and closes the dialog. Returns the shown Dialog.
         */
        fun showBlackDialog(content: String, onOk: () -> Unit): Dialog {
            inflateView(R.layout.view_dialog_black)

            val btnLeft = view.findViewById<View>(R.id.btnLeft)
            makeGone(btnLeft)

            val divider = view.findViewById<View>(R.id.divider)
            makeGone(divider)

            setTextView(R.id.tvContent, content)
            setOnButtonClick(R.id.btnRight, { onOk() })
            return showCenteredDialog()
        }

        /**
         * Same single-button shape as showBlackDialog, on the gold layout.
         */
        fun showGoldDialog(content: String, onOk: () -> Unit): Dialog {
            inflateView(R.layout.view_dialog_gold)

            val btnLeft = view.findViewById<View>(R.id.btnLeft)
            makeGone(btnLeft)

            val divider = view.findViewById<View>(R.id.divider)
            makeGone(divider)

            setTextView(R.id.tvContent, content)
            setOnButtonClick(R.id.btnRight, { onOk() })
            return showCenteredDialog()
        }

        /**
         * Shows title and content with the left button and divider hidden, so only the right
         * button is visible to the user.
         */
        fun showTitledDialog(
            title: String,
            content: String,
            onCancel: () -> Unit,
            onOk: () -> Unit
        ): DialogBuilder {
            inflateView(R.layout.view_dialog_with_title)

            val btnLeft = view.findViewById<View>(R.id.btnLeft)
            makeGone(btnLeft)

            val divider = view.findViewById<View>(R.id.divider)
            makeGone(divider)

            setTextContent(R.id.tvTitle, title)
            setTextView(R.id.tvContent, content)
            setOnButtonClick(R.id.btnLeft, { onCancel() })
                .setOnButtonClick(R.id.btnRight, { onOk() })
            showCenteredDialog()
            return this
        }

        /**
         * Title, content and both buttons visible; each button runs its callback and then closes
         * the dialog.
         */
        fun showTitledContentDialog(
            title: String,
            content: String,
            onCancel: () -> Unit,
            onOk: () -> Unit
        ): DialogBuilder {
            inflateView(R.layout.view_dialog_with_title)
            setTextContent(R.id.tvTitle, title)
            setTextView(R.id.tvContent, content)
            setOnButtonClick(R.id.btnLeft, { onCancel() })
                .setOnButtonClick(R.id.btnRight, { onOk() })
            showCenteredDialog()
            return this
        }

        /**
         * Uses the untitled layout with the left button and divider hidden, so only the right
         * button (onOk) is visible to the user.
         */
        fun showCancelOkDialog(
            content: String,
            onCancel: () -> Unit,
            onOk: () -> Unit
        ): DialogBuilder {
            inflateView(R.layout.view_dialog)

            val btnLeft = view.findViewById<View>(R.id.btnLeft)
            makeGone(btnLeft)

            val divider = view.findViewById<View>(R.id.divider)
            makeGone(divider)

            setTextView(R.id.tvContent, content)
            setOnButtonClick(R.id.btnLeft, { onCancel() })
                .setOnButtonClick(R.id.btnRight, { onOk() })
            showCenteredDialog()
            return this
        }


        /**
         * setCancelable(false) creates the dialog before showCenteredDialog, so the back key
         * cannot close it; the left button only closes it, the right one runs onOk first.
         */
        fun showCouponGiveFailDialog(onOk: () -> Unit): DialogBuilder {
            inflateView(R.layout.view_dialog_coupon_give_fail)
            setOnButtonClick(R.id.btnLeft, {})
                .setOnButtonClick(R.id.btnRight, { onOk() })
                .setCancelable(false)
                .showCenteredDialog()
            return this
        }

        /**
         * Builds a notification-permission prompt: both button labels are colored blue, the title,
         * body and button texts come from string resources, and only the positive button runs pl.
         * Neither button is disabled, and the dialog is not returned.
         */
        fun showAllowNotificationDialog(pl: () -> Unit) {
            inflateView(R.layout.view_dialog_with_title_black)

            val btnLeft = view.findViewById<View>(R.id.btnLeft) as TextView
            setTextColorRes(btnLeft, R.color.blue)

            val btnRight = view.findViewById<View>(R.id.btnRight) as TextView
            setTextColorRes(btnRight, R.color.blue)

            setTextContent(R.id.tvTitle, getAppString(R.string.dialog_title_allow_notification))
                .setTextView(R.id.tvContent, getAppString(R.string.dialog_content_allow_notification))
                .setTextContent(R.id.btnLeft, getAppString(R.string.dialog_btn_negative_allow_notification))
                .setTextContent(R.id.btnRight, getAppString(R.string.dialog_btn_positive_allow_notification))
                .setOnButtonClick(R.id.btnLeft, {})
                .setOnButtonClick(R.id.btnRight, pl)
                .showCenteredDialog()
        }


        fun showProfileChangeDialog(
            ignore: () -> Unit,
            save: () -> Unit
        ): DialogBuilder {
            inflateView(R.layout.dialog_profile_change)

            setOnButtonClick(R.id.btnLeft, { ignore() })
                .setOnButtonClick(R.id.btnRight, { save() })
                .showCenteredDialog()
            return this
        }

        /**
         * Each button runs its callback, then dismisses if autoClose is true; setOnButtonClick is
         * called with its default isDismiss, so it dismisses after the lambda returns as well.
         */
        fun showWhiteDialog(
            content: String,
            onCancel: () -> Unit,
            onOk: () -> Unit,
            autoClose: Boolean? = false
        ): DialogBuilder {
            inflateView(R.layout.view_dialog_white)
                .setTextView(R.id.tvContent, content)
                .setOnButtonClick(R.id.btnLeft, {
                    onCancel()
                    if (autoClose == true) {
                        dialog.dismiss()
                    }
                })
                .setOnButtonClick(R.id.btnRight, {
                    onOk()
                    if (autoClose == true) {
                        dialog.dismiss()
                    }
                })
                .showCenteredDialog()
            return this
        }

        /**
         * Titled variant of showWhiteDialog with the same button and autoClose handling.
         */
        fun showWhiteTitledDialog(
            title: String,
            content: String,
            onCancel: () -> Unit,
            onOk: () -> Unit,
            autoClose: Boolean? = false
        ): DialogBuilder {
            inflateView(R.layout.view_dialog_with_title_white)
                .setTextContent(R.id.tvTitle, title)
                .setTextView(R.id.tvContent, content)
                .setOnButtonClick(R.id.btnLeft, {
                    onCancel()
                    if (autoClose == true) {
                        dialog.dismiss()
                    }
                })
                .setOnButtonClick(R.id.btnRight, {
                    onOk()
                    if (autoClose == true) {
                        dialog.dismiss()
                    }
                })
                .showCenteredDialog()
            return this
        }

        /**
         * Only the right button is visible; the left button's handler just closes the dialog.
         */
        fun showWhiteOkDialog(content: String, onOk: () -> Unit): DialogBuilder {
            inflateView(R.layout.view_dialog_white)

            val btnLeft = view.findViewById<View>(R.id.btnLeft)
            makeGone(btnLeft)

            val divider = view.findViewById<View>(R.id.divider)
            makeGone(divider)

            setTextView(R.id.tvContent, content)
            setOnButtonClick(R.id.btnLeft, {})
                .setOnButtonClick(R.id.btnRight, { onOk() })
                .showCenteredDialog()
            return this
        }

        // 維護中公告
        fun showMaintenanceDialog(
            title: String,
            content: String,
            content2: String,
            onOk: () -> Unit
        ): DialogBuilder {
            // A single OK button, and setCancelable(false) before showing means the back key
            // cannot close it; only the OK button does, after running onOk.
            inflateView(R.layout.view_dialog_sys_mantain)
                .setTextView(R.id.tvTitle, title)
                .setTextView(R.id.tvContent, content)
                .setTextView(R.id.tvContent2, content2)
                .setOnButtonClick(R.id.btnOK, { onOk() })
                .setCancelable(false)
                .showCenteredDialog();
            return this
        }

        // 拍照選項
        @SuppressLint("SetTextI18n")
        fun showPhotoOptionDialog(
            onTakePhoto: () -> Unit,
            onChoosePhoto: () -> Unit
        ): DialogBuilder {

            // The dialog is shown first and the listeners are attached afterwards; they act on
            // taps that occur after this method returns.
            inflateView(R.layout.dialog_photo_option)
                .showBottomDialog()

            // Listeners are attached only when binding returns non-null; otherwise the three
            // options do nothing on tap.
            val binding = DataBindingUtil.bind<DialogPhotoOptionBinding>(view)
            if (binding != null) {
                binding.tvCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - getLastClickTime() > 500) {
                            setLastClickTime(currentClickTime)
                            // Each option runs onShown and closes the dialog before its own
                            // callback, the reverse of setOnButtonClick's order, so the callbacks
                            // run with the sheet already dismissed.
                            onShown()
                            dismiss()
                        }
                    }
                })
                binding.tvChoosePhoto.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - getLastClickTime() > 500) {
                            setLastClickTime(currentClickTime)
                            onShown()
                            dismiss()
                            onChoosePhoto()
                        }
                    }
                })
                binding.tvTakePhoto.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - getLastClickTime() > 500) {
                            setLastClickTime(currentClickTime)
                            onShown()
                            dismiss()
                            onTakePhoto()
                        }
                    }
                })
            }
            return this
        }
    }

    /**
     * Bottom-sheet list of strings: one row per array entry, each row closes the dialog and
     * reports its index and text. Touching outside closes it without calling onCancel; only the
     * cancel button calls onCancel.
     */
    fun showStringListDialog(
        context: Context,
        value: Array<String>,
        onItemClick: (Int, String) -> Unit,
        onCancel: () -> Unit,
        isHideSelected: Boolean = false
    ) {
        val binding = DataBindingUtil.inflate<LayoutDialogCommonStringListBinding>(
            LayoutInflater.from(context),
            R.layout.layout_dialog_common_string_list,
            null,
            false
        )
        // When isHideSelected is true the button area is made visible; when false its visibility
        // is left as the layout declares it.
        if (isHideSelected) {
            binding.buttonLayout.visibility = View.VISIBLE
        }
        // The dialog is created before the rows so each row's click handler can close it.
        val dialog = createDialog(context, binding.root)

        value.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_common_string_list, null)
            // Each row must be a data-binding layout, or the non-null assertion throws.
            val itemBinding =
                DataBindingUtil.bind<ItemCommonStringListBinding>(view)!!
            itemBinding.tvText.text = item
            // Only the last row is marked selected: for three entries, indexes 0 and 1 get false
            // and index 2 gets true. An empty array adds no rows.
            itemBinding.selected = index == value.size - 1
            // Row taps are not debounced; the dialog is closed before onItemClick runs.
            itemBinding.tvText.setOnClickListener {
                dialog.dismiss()
                onItemClick(index, item)
            }
            binding.contentLayout.addView(view)
        }

        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - getLastClickTime() > 500) {
                    setLastClickTime(currentClickTime)
                    dialog.dismiss()
                    onCancel()
                }
            }
        })
        dialog.show()

    }

    /**
     * Non-dismissing confirmation: autoDismiss(false) means neither button closes the dialog, so
     * the listeners must dismiss it themselves, and cancelable(false) also blocks the back key and
     * outside taps.
     */
    fun showConfirmDialog(
        context: Context?,
        title: String,
        content: String?,
        isHideNo: Boolean,
        okListener: MaterialDialog.SingleButtonCallback,
        cancelListener: MaterialDialog.SingleButtonCallback,
    ) {
        // A null context or null content throws a NullPointerException here, before any dialog is
        // built.
        val builder = MaterialDialog.Builder(context!!)
            .content(content!!)
            .positiveText(android.R.string.ok)
            .onPositive(okListener)
            .autoDismiss(false)
            .canceledOnTouchOutside(false)
            .cancelable(false)
        // An empty title leaves the dialog untitled rather than showing a blank title.
        if (!TextUtils.isEmpty(title)) builder.title(title)
        // With isHideNo true only the OK button is shown and cancelListener is never registered.
        if (!isHideNo) builder.negativeText(android.R.string.cancel).onNegative(cancelListener)
        builder.show()
    }

    /**
     * Shows a one- to three-wheel options picker; passing null for option2Items or option3Items
     * builds fewer linked wheels, where each second-level list belongs to the first-level item at
     * the same index. The started picker is returned so the caller can dismiss it.
     */
    fun <T> showOptionsPicker(
        context: Context,
        options1Items: List<T>,
        option2Items: List<List<T>>? = null,
        option3Items: List<List<List<T>>>? = null,
        option1Init: Int = 0,
        option2Init: Int = 0,
        option3Init: Int = 0,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<T> {
        val pvOptions = OptionsPickerBuilder(context, listener).apply {
            setSubmitText(getAppString(R.string.dialog_btn_ok))
            setCancelText(getAppString(R.string.dialog_btn_cancel))
            setSubmitColor(getColorCompat(R.color.black_1B1B1B))
            setCancelColor(getColorCompat(R.color.black_1B1B1B))
            setSubCalSize(18)
            setContentTextSize(18)
            setDividerColor(getColorCompat(R.color.white))
            setTypeface(Typeface.SANS_SERIF)
            setItemVisibleCount(6)
            setTextColorCenter(getColorCompat(R.color.black_1B1B1B))
            setTextColorOut(getColorCompat(R.color.gray_9793AF))
            setDividerType(WheelView.DividerType.FILL)
            setTitleBgColor(getColorCompat(R.color.white_FBFBFF))
            setBgColor(getColorCompat(R.color.white_FBFBFF))
            setLineSpacingMultiplier(1.8f)
            // Shifts the first wheel's text right by 50 and the second's left by 50, leaving the
            // third in place.
            setTextXOffset(50, -50, 0)
            setCyclic(false, false, false)
            // Initial selection by index per wheel; all default to 0, the first entry.
            setSelectOptions(option1Init, option2Init, option3Init)
            setOutSideCancelable(true)
            isRestoreItem(true)
        }.build<T>()


        // The data is set after build and before show, so the picker opens with its wheels already
        // filled.
        pvOptions.setPicker(
            options1Items,
            option2Items,
            option3Items
        )
        pvOptions.show()
        return pvOptions
    }

    /**
     * Shows a date/time wheel picker limited to the range from startDate to endDate and starting
     * at selectedDate. showType turns the year, month, day, hour, minute and second wheels on or
     * off in that order.
     */
    fun showTimePicker(
        context: Context,
        selectedDate: Calendar,
        startDate: Calendar,
        endDate: Calendar,
        showType: BooleanArray = booleanArrayOf(true, true, true, true, true, true),
        showLabel: Array<String> = arrayOf("年", "月", "日", "時", "分", "秒"),
        listener: OnTimeSelectListener
    ): TimePickerView {
        val pvOptions = TimePickerBuilder(context, listener).apply {
            setType(showType)
            setSubmitText(getAppString(R.string.dialog_btn_ok))
            setCancelText(getAppString(R.string.dialog_btn_cancel))
            setSubmitColor(getColorCompat(R.color.black_1B1B1B))
            setCancelColor(getColorCompat(R.color.black_1B1B1B))
            setSubCalSize(18)
            setContentTextSize(18)
            setDividerColor(getColorCompat(R.color.gray_9793AF))
            setItemVisibleCount(6)
            setTextColorCenter(getColorCompat(R.color.black_1B1B1B))
            setTextColorOut(getColorCompat(R.color.gray_9793AF))
            setDividerType(WheelView.DividerType.FILL)
            setTitleBgColor(getColorCompat(R.color.white_FBFBFF))
            setBgColor(getColorCompat(R.color.white_FBFBFF))
            setLineSpacingMultiplier(1.8f)
            isCyclic(false)
            setOutSideCancelable(true)
            // showLabel must hold at least six entries, one per wheel in the same order as
            // showType; a shorter array throws an index error here.
            setLabel(
                showLabel[0],
                showLabel[1],
                showLabel[2],
                showLabel[3],
                showLabel[4],
                showLabel[5]
            )
            // The range is set before the date so the initial selection is placed within these
            // bounds.
            setRangDate(startDate, endDate)
            setDate(selectedDate)
        }.build()

        pvOptions.show()
        return pvOptions
    }
}
