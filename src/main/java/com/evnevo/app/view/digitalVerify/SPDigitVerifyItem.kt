/*
 * A single digit cell for a verification-code entry. inflateView builds and binds the layout, then
 * wires the edit text: typed text is stored in value and emitted on inputValueCallback, while
 * gaining focus or a debounced click emits true on openCusKeyboard. The underline divider shows
 * underLineFocusColor while the cell is focused and underLineColor otherwise. inflateView must run
 * before setBackground or setColor, because both read binding, which is lateinit.
 */
package com.evnevo.app.view.digitalVerify

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import com.evnevo.app.R
import com.evnevo.app.databinding.DigitVerifyItemBinding
import app.ext.view.getAppDrawable
import app.ext.view.lastClickTime
import app.ext.view.setEditTextChangeListener
import io.reactivex.subjects.PublishSubject

class SPDigitVerifyItem : RelativeLayout {
    lateinit var binding: DigitVerifyItemBinding
    var value = ""
    /**
     * Setting this before inflateView only stores the id, because the guard skips the divider
     * while binding is uninitialised. inflateView then applies the stored color.
     */
    var underLineColor = R.color.black
        set(color) {
            field = color
            if (this::binding.isInitialized)
                binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context, color))
        }

    /**
     * Read only in onFocusChange, so a change shows at the next focus gain.
     */
    var underLineFocusColor = R.color.black

    var view: View? = null
    /**
     * Each text change emits the cell's full current text, not just the newest character.
     */
    var inputValueCallback = PublishSubject.create<String>()
    val openCusKeyboard = PublishSubject.create<Boolean>()

    constructor(context: Context) : super(context)

    fun inflateView(@FontRes font: Int = 0, @ColorRes color: Int = R.color.black) {
        view = View.inflate(context, R.layout.view_digit_verify_item, this) ?: return
        view?.let { binding = DigitVerifyItemBinding.bind(it) }
        // A color of 0 leaves the text color from the layout untouched.
        if (color != 0) binding.digitInput.setTextColor(ContextCompat.getColor(context, color))
        binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context, underLineColor))
        binding.digitInput.setEditTextChangeListener {
            value = it.text.toString()
        }
        binding.digitInput.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onFocusChange(v, hasFocus)
        }

        binding.digitInput.setOnClickListener {
            // Ignore clicks that come within 500 ms of the previous one
            val currentClickTime = System.currentTimeMillis()
            if ((currentClickTime - lastClickTime) > 500) {
                lastClickTime = currentClickTime
                openCusKeyboard.onNext(true)
            }
        }

        binding.digitInput.setEditTextChangeListener {
            inputValueCallback.onNext(it.text.toString())
        }
    }

    /**
     * Gaining focus emits true on openCusKeyboard directly, without the click listener's 500 ms
     * debounce.
     */
    private fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context, underLineFocusColor))
            openCusKeyboard.onNext(true)
        } else {
            binding.bottomDivider.setBackgroundColor(ContextCompat.getColor(context, underLineColor))
        }
    }

    public fun setBackground(@DrawableRes bg: Int = R.drawable.box_gray) {
        binding.digitInput?.let {
            it.setBackground(getAppDrawable(bg))
        }
    }

    public fun setColor(@ColorRes color: Int = R.color.black) {
        binding.digitInput?.let {
            it.setTextColor(ContextCompat.getColor(context, color))
        }
    }
}
