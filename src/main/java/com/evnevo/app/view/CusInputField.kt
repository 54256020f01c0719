/*
 * A compound text input on a RelativeLayout that inflates view_input_field and passes what happens
 * in its edit text to Rx subjects. Each constructor calls initView, which binds the layout before
 * loadAttributes runs, so the property setters reach the views. A setter that runs before binding
 * exists only stores its field. Text changes go to textWatcher and focus changes go to
 * focusWatcher. Taps on a non-editable field or its arrow go to click. Callers switch the error
 * display with setErrorState and can listen on the ready subject, which fires after the first
 * posted message.
 */
package com.evnevo.app.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import app.ext.view.makeGone
import app.ext.view.makeInvisible
import app.ext.view.show
import com.evnevo.app.R
import com.evnevo.app.databinding.InputFieldBinding
import com.evnevo.app.utils.KeyboardUtils
import com.evnevo.app.utils.TextInputFilters
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class CusInputField : RelativeLayout {

    @DrawableRes
    var iconLeft: Int = 0
        set(value) {
            field = value
        }

    @DrawableRes
    var iconLeftError: Int = 0
        set(value) {
            field = value
        }

    @DrawableRes
    var backgroundRes: Int = 0

    var arrowVisible = false
        set(value) {
            field = value
            // Each view-backed setter has this guard, because binding is uninitialized until
            // initView binds the inflated layout.
            if (!::binding.isInitialized) {
                return
            }

            if (value) {
                binding.imageViewInputFieldArrow.show()
            } else {
                binding.imageViewInputFieldArrow.makeGone()
            }
        }

    var imeOption = EditorInfo.IME_ACTION_NEXT
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }
            binding.editTextInputField?.imeOptions = value
        }

    var inputType = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }
            binding.editTextInputField?.inputType = value
        }

    var hint: String = ""
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }
            binding.editTextInputField?.hint = value
        }

    var title: String = ""
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }
            binding.textViewInputFieldNote.text = value
        }

    var isTitleAllowsShow = false
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }

            if (value) {
                binding.textViewInputFieldNote.show()
            } else {
                binding.textViewInputFieldNote.makeGone()
            }
        }

    var isRequired = false
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }

            if (value) {
                binding.textViewInputFieldNeed.show()
            } else {
                binding.textViewInputFieldNeed.makeGone()
            }
        }

    var value: String = ""
        get() {
            // Keeps the stored value in sync with the edit text
            field = binding.editTextInputField.text.toString()
            return field
        }
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }
            // An empty string leaves the current text untouched, so assigning "" does not clear
            // the field.
            if (value.isNotEmpty()) {
                binding.editTextInputField?.let {
                    it.setText(value)
                    // Puts the cursor after the new text so typing continues at the end.
                    it.setSelection(it.getText().length)
                }
            }
        }

    /**
     * This is the lower bound for isLengthValid; unlike maxChar, setting it does not change the
     * edit text.
     */
    var minChar = 1

    /**
     * A value of -1 means no maximum. The setter installs a LengthFilter only for positive values,
     * and isLengthValid ignores the upper bound whenever maxChar is below minChar.
     */
    var maxChar = -1
        set(value) {
            field = value

            if (!::binding.isInitialized) {
                return
            }
            if (value > 0) {
                binding.editTextInputField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
            }
        }

    var errorDesc: String = ""
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }
            binding.textViewInputFieldError.text = value
        }

    var requireValidation = true

    lateinit var binding: InputFieldBinding

    /**
     * Because this is a PublishSubject, a subscriber that arrives after the posted emission never
     * receives it.
     */
    private val readySubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Both tap listeners emit an empty string here, so subscribers learn only that a tap happened.
     */
    val click: PublishSubject<String> = PublishSubject.create()
    val textWatcher: PublishSubject<String> = PublishSubject.create()
    val focusWatcher: PublishSubject<Boolean> = PublishSubject.create()
    var mandatory = true

    /**
     * Only false changes the views: the edit text can no longer take focus, and taps on it or on
     * the arrow are forwarded to click. True makes no change to the views here.
     */
    var editable = false
        set(value) {
            field = value
            if (!::binding.isInitialized) {
                return
            }
            if (!value) {
                binding.editTextInputField.isFocusable = false
                binding.editTextInputField.isFocusableInTouchMode = false

                binding.editTextInputField.setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        click.onNext("")
                    }

                })

                binding.imageViewInputFieldArrow.setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        click.onNext("")
                    }
                })
            }
        }


    var selectedDate: Calendar? = null
        set(value) {
            field = value
            // A null clears the stored calendar only; the displayed text stays as it was.
            if (value == null) {
                return
            }

            var formatPattern = "dd/MM/yyyy"

            // Formats day/month/year with zero-padded two-digit day and month, using the default
            // locale, and writes the result through the value setter.
            val simpleDateFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
            val formatDate = simpleDateFormat.format(value.time)
            this.value = formatDate
        }

    /**
     * No attribute set is available here, so only the field defaults apply and loadAttributes is
     * skipped.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Reads the SPInputField styleable set. Each assignment runs the property setter, and binding
     * already exists, so the views update at once.
     */
    private fun loadAttributes(attributeSet: AttributeSet) {

        val typeArray =
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.SPInputField,
                0,
                0
            )
        try {
            iconLeft =
                typeArray.getResourceId(
                    R.styleable.SPInputField_leftIcon,
                    0
                )

            iconLeftError =
                typeArray.getResourceId(
                    R.styleable.SPInputField_leftIconError,
                    0
                )

            backgroundRes =
                typeArray.getResourceId(
                    R.styleable.SPInputField_backgroundRes,
                    0
                )
            typeArray.getInt(
                R.styleable.SPInputField_arrowVisible,
                0
            )

            imeOption = typeArray.getInt(R.styleable.SPInputField_imeOption, EditorInfo.IME_ACTION_NEXT)

            minChar = typeArray.getInt(R.styleable.SPInputField_minLength, 1)

            maxChar = typeArray.getInt(R.styleable.SPInputField_maxLength, -1)

            inputType = typeArray.getInt(R.styleable.SPInputField_inputType, InputType.TYPE_CLASS_TEXT)

            hint = typeArray.getString(R.styleable.SPInputField_hint) ?: ""

            title = typeArray.getString(R.styleable.SPInputField_title) ?: ""
            value = typeArray.getString(R.styleable.SPInputField_value) ?: ""

            errorDesc = typeArray.getString(R.styleable.SPInputField_errorDesc) ?: ""
            requireValidation = typeArray.getBoolean(R.styleable.SPInputField_requireValidation, true)
            mandatory = typeArray.getBoolean(R.styleable.SPInputField_mandatory, true)
            arrowVisible = typeArray.getBoolean(R.styleable.SPInputField_arrowS, false)
            // The default is true, and true leaves focus and click handling as the layout defines
            // them.
            editable = typeArray.getBoolean(R.styleable.SPInputField_editable, true)
            isRequired = typeArray.getBoolean(R.styleable.SPInputField_requiredInput, false)
            isTitleAllowsShow = typeArray.getBoolean(R.styleable.SPInputField_allowNoteShow, false)
        } finally {
            // Recycling sits in finally so the typed array is released even when a read throws.
            typeArray.recycle()
        }
    }

    /**
     * The order matters: the layout is inflated with this view as parent and bound before
     * attributes load, so every setter sees an initialized binding.
     */
    private fun initView(attributeSet: AttributeSet? = null) {

        val view = inflate(context, R.layout.view_input_field, this) ?: return
        binding = InputFieldBinding.bind(view)

        if (null != attributeSet) loadAttributes(attributeSet)
        binding.editTextInputField.requestFocus()
        // A zero id, which is the default when leftIcon is absent, hides the icon instead of
        // setting an image.
        if (iconLeft > 0) {
            binding.imageViewInputFieldIconLeft.setImageResource(iconLeft)
            binding.imageViewInputFieldIconLeft.show()
        } else {
            binding.imageViewInputFieldIconLeft.makeGone()
        }

        // Without backgroundRes the divider keeps the background from the layout.
        if (backgroundRes > 0) {
            binding.dividerView.setBackgroundResource(backgroundRes)
        }

        // This emits `true` once, after construction has finished and the attributes, icon and
        // listeners are applied.
        post { readySubject.onNext(true) }
        binding.editTextInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                textWatcher.onNext(sequence.toString())

                // When the title is not forced visible, it works as a label that is hidden while
                // the trimmed text is empty and shown once there is content. For example, typing
                // only spaces keeps it hidden.
                if(!isTitleAllowsShow) {
                    if (TextUtils.isEmpty(sequence.toString().trim())) {
                        binding.textViewInputFieldNote.makeInvisible()
                    } else {
                        binding.textViewInputFieldNote.show()
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Forwards true when the edit text gains focus and false when it loses it.
        binding.editTextInputField?.onFocusChangeListener = OnFocusChangeListener { p0, p1 ->
            focusWatcher.onNext(p1)
        }

    }

    private fun isValidEmail(s: String): Boolean {
        // The whole string must match the platform's email address pattern, not just a part of it.
        val pattern = Patterns.EMAIL_ADDRESS
        return pattern.matcher(s).matches()
    }

    /**
     * The string must be 6 to 20 word characters from start to end. For example, "abc_12" passes,
     * "abc-12" fails on the hyphen, and "abc12" is too short.
     */
    private fun isValidAlphanumeric(s: String): Boolean {
        val alphanumericPattern = "^\\w{6,20}$"
        val pattern = Pattern.compile(alphanumericPattern)

        return if (s.isBlank()) {
            false
        } else {
            pattern.matcher(s).matches()
        }
    }

    /**
     * With minChar 1 and maxChar -1, maxChar is below minChar, so any non-empty string passes.
     * With minChar 2 and maxChar 5, only lengths 2 to 5 pass.
     */
    private fun isLengthValid(s: String): Boolean {
        return s.length >= minChar && ((maxChar < minChar) || s.length <= maxChar)
    }

    /**
     * This replaces the whole filter array, so any LengthFilter installed through maxChar no
     * longer applies after this call.
     */
    fun applyFilters(){
        val filters = arrayOf(
            TextInputFilters.createInvalidXmlCharFilter(),
            TextInputFilters.createSpecialCharFilter()
        )

        binding.editTextInputField.filters = filters
    }

    /**
     * True hides the error text and activates the divider. False shows the error text and clears
     * the divider's activated state.
     */
    fun setErrorState(value: Boolean) {
        binding.dividerView.isActivated = !value

        if (!value) {
            binding.textViewInputFieldError.show()
        } else {
            binding.textViewInputFieldError.makeGone()
        }
    }

    fun hideKeyboard(){
        KeyboardUtils.hideKeyboardFromEditText(binding.editTextInputField, context)
    }

    fun showKeyboard(){
        // Focus is requested first so the keyboard opens for this edit text.
        binding.editTextInputField.requestFocus()
        KeyboardUtils.showKeyboardDelayed(binding.editTextInputField, context)
    }

    /**
     * Returns the same subject each time; subscribe before the posted emission to receive it.
     */
    fun getReadySubjectValue(): PublishSubject<Boolean> {
        return readySubject
    }

}
