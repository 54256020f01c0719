/*
 * Builds a row of numberOfDigit single-digit boxes for a verification code and reports the joined
 * digits. Styled attributes fill the color, text and count fields. setupUi then inflates the
 * layout, creates one SPDigitVerifyItem per digit and wires text and delete-key listeners across
 * neighbouring boxes. Typing rebuilds value, moves focus forward and calls finishCallback from the
 * last box. Deletes clear a box or step back, and push true into valid, whose subscriber hides the
 * invalid description. setupUi recreates every box, so changes to the style fields appear only
 * after the next rebuild.
 */
package com.evnevo.app.view.digitalVerify

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.RequiresApi
import com.evnevo.app.R
import com.evnevo.app.databinding.ViewDigitVerifyBinding
import com.evnevo.app.utils.Logger
import app.ext.view.makeGone
import app.ext.view.setFontRes
import app.ext.view.setTextChangeListener
import app.ext.view.setTextColorRes
import app.ext.view.show
import io.reactivex.subjects.PublishSubject

class SPDigitVerify : RelativeLayout {

    lateinit var binding: ViewDigitVerifyBinding

    @FontRes
    var fontRes = 0

    @ColorRes
    var colorRes = 0

    @ColorRes
    var focusUnderLineColorRes = 0

    @ColorRes
    var underLineColorRes = 0

    @ColorRes
    var invalidColorRes = 0

    var invalidDesc = ""

    @DrawableRes
    var invalidDescDrawable = 0

    var numberOfDigit = 4

    /**
     * Assigning this rebuilds the whole UI, so applyAttributes builds twice: once here and once
     * from its own setupUi call.
     */
    var isPassword: Boolean = false
        set(value) {
            field = value
            setupUi()
        }

    /**
     * Holds the boxes left to right, so a list index is the digit position; setupUi clears and
     * refills it.
     */
    val items = ArrayList<SPDigitVerifyItem>()

    var finishCallback: ((String) -> Unit)? = null

    var value: String = ""

    /**
     * true hides the invalid description and false shows it. Inside this view only delete keys
     * emit, and always true.
     */
    val valid = PublishSubject.create<Boolean>()

    constructor(context: Context) : super(context) {
        applyAttributes()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet? = null) {
        // Without attributes the method returns before setupUi and observeValid, so binding stays
        // uninitialized and items stays empty until isPassword is assigned.
        attrs ?: return
        attrs.apply {
            // The numeric indices are positions in the SPDigitVerify styleable. Missing colors
            // fall back to black, the invalid color to red and the count to 4.
            val ta = context.theme.obtainStyledAttributes(this, R.styleable.SPDigitVerify, 0, 0)
            try {
                colorRes = ta.getResourceId(1, R.color.black)
                focusUnderLineColorRes = ta.getResourceId(4, R.color.black)
                underLineColorRes = ta.getResourceId(9, R.color.black)
                invalidColorRes = ta.getResourceId(6, R.color.red)
                invalidDescDrawable = ta.getResourceId(3, R.drawable.icon_empty)
                invalidDesc = ta.getString(2) ?: ""
                numberOfDigit = ta.getInt(8, 4)
                isPassword = ta.getBoolean(7, false)
            }
            finally {
                ta.recycle()
            }
        }
        setupUi()

        observeValid()
    }

    private fun showInvalidDesc() {
        items.forEach {
        }
        binding.textViewDigitVerifyInvalidDesc.show()
    }

    private fun hideInvalidDesc() {
        items.forEach {
        }
        binding.textViewDigitVerifyInvalidDesc.makeGone()
    }

    private fun setupUi() {
        // Old children are removed first so a rebuild does not stack a second layout. Inflating
        // with this as root returns this view, which the binding wraps.
        removeAllViews()
        View.inflate(context, R.layout.view_digit_verify, this)?.apply {
            binding = ViewDigitVerifyBinding.bind(this)
            items.clear()
            binding.digitVerifyContainer.removeAllViews()
            for (index in 0 until numberOfDigit) {
                val item = SPDigitVerifyItem(context).apply {
                    // Zero width with weight 1 makes every box share the row width equally.
                    layoutParams = LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f)
                    gravity = Gravity.CENTER
                }
                items.add(item)
                item.inflateView(fontRes, colorRes)
                item.setBackground(R.drawable.box_empty)
                item.underLineColor = underLineColorRes
                item.underLineFocusColor = focusUnderLineColorRes
                /**
                 * 若非最後一顆元件，設定間隔
                 */
                if (index < numberOfDigit - 1) {
                    (item.binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin =
                        (5 * context.resources.displayMetrics.density).toInt()
                }
                Logger.debug("isPassword:${isPassword}")
                // The number class with the password variation masks each typed digit.
                if (isPassword) {
                    item.binding.digitInput.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
                binding.digitVerifyContainer.addView(item)


            }
            // The listeners are wired only after every box exists, because they reach into
            // neighbouring items by index.
            items.forEachIndexed { index, spDigitVerifyItem ->
                spDigitVerifyItem.binding.digitInput.setTextChangeListener {
                    // value is rebuilt from all boxes in order, so each digit keeps its index.
                    if (spDigitVerifyItem.value.isNotBlank()) {
                        // Empty boxes add nothing to the join, so boxes 1, empty, 3, 4 give 134.
                        this@SPDigitVerify.value = this@SPDigitVerify.items.joinToString("") { it.value }
                        Logger.debug("輸入value:${"*".repeat(this@SPDigitVerify.value.length)}")
                        /**
                         * trigger finish callback on the last digit
                         */
                        if (index == numberOfDigit - 1) {
                            // This fires whenever the last box gets a digit, even if earlier boxes
                            // are empty, so the passed value can be shorter than numberOfDigit.
                            finishCallback?.invoke(this@SPDigitVerify.value)
                        }
                        else {
                            // Focus moves to the next box 20 ms later, posted through this box.
                            spDigitVerifyItem.postDelayed({
                                this@SPDigitVerify.items[index + 1].requestFocus()
                            }, 20)
                        }
                    }
                    else {
                        // An emptied box rebuilds value from the remaining boxes in order.
                        if (this@SPDigitVerify.value.isNotBlank()) {
                            this@SPDigitVerify.value = this@SPDigitVerify.items.joinToString("") { it.value }
                        }
                        // Example: value is 5 and its box is cleared, so the join is empty and
                        // finishCallback receives an empty string.
                        if (this@SPDigitVerify.value.isBlank()) {
                            finishCallback?.invoke("")
                        }
                    }
                }
                spDigitVerifyItem.binding.digitInput.setOnKeyListener { v, keyCode, event ->
                    Logger.debug("keyCode:${keyCode}----action:${event.action}")
                    // Matching only ACTION_DOWN handles each delete press once, not again on key
                    // up.
                    if ((keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) && event.action == KeyEvent.ACTION_DOWN) {
                        val editable = spDigitVerifyItem.binding.digitInput.text
                        if (editable.isNotEmpty()) {
                            spDigitVerifyItem.binding.digitInput.setText("")
                        }
                        else if (index != 0) {
                            // On an already empty box, the previous box is cleared and focused
                            // instead; on the first box the text stays as it is.
                            items[index - 1].binding.digitInput.setText("")
                            items[index - 1].requestFocus()
                        }
                        valid.onNext(true)
                    }
                    // Returning false leaves the key to the EditText's normal handling.
                    false
                }
                if (index == items.size - 1) {
                    spDigitVerifyItem.inputValueCallback.subscribe {
                    }
                }
            }
            binding.textViewDigitVerifyInvalidDesc.setFontRes(fontRes)
            binding.textViewDigitVerifyInvalidDesc.text = invalidDesc
            binding.textViewDigitVerifyInvalidDesc.setTextColorRes(invalidColorRes)
            binding.textViewDigitVerifyInvalidDesc.setCompoundDrawablesWithIntrinsicBounds(invalidDescDrawable, 0, 0, 0)
        }
    }

    private fun observeValid() {
        valid.subscribe { valid ->
            if (valid) {
                hideInvalidDesc()
            }
            else {
                showInvalidDesc()
            }
        }
    }

    /**
     * Each setText goes through that box's text listener, so value shrinks box by box and
     * finishCallback gets an empty string when it turns blank.
     */
    fun clearInput() {
        items.forEach {
            it.binding.digitInput.setText("")
        }
    }

    /**
     * Both focus helpers index into items and throw if setupUi has not built any boxes.
     */
    fun requestLastFocus() {
        items[items.size - 1].binding.digitInput.requestFocus()
    }

    fun requestFirstFocus() {
        items[0].binding.digitInput.requestFocus()
    }

    fun resetInputType() {
        items.forEach {
            it.binding.digitInput.inputType = InputType.TYPE_NULL
            it.binding.digitInput.hasFocus()
        }
    }

    fun setInvalidDescVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.textViewDigitVerifyInvalidDesc.show()
        }
        else {
            binding.textViewDigitVerifyInvalidDesc.makeGone()
        }
    }

}
