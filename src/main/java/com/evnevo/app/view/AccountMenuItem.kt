/*
 * Builds a menu row with an icon, a title, an arrow or switch, and a divider. Each constructor
 * that gets an attribute set reads its values into the fields, inflates the row layout into this
 * view, binds it, and then updateViews pushes the fields onto the children. After that, only title
 * updates the screen when changed; the other fields are read once, during inflation.
 */
package com.evnevo.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import app.ext.view.makeGone
import app.ext.view.makeInvisible
import app.ext.view.show
import com.evnevo.app.R
import com.evnevo.app.databinding.AccountMenuItemBinding
import io.reactivex.subjects.PublishSubject

class AccountMenuItem : RelativeLayout {

    @RequiresApi(21)
    constructor(context: Context) : super(context) {
        applyAttributes()
    }

    @RequiresApi(21)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyAttributes(attributeSet)
    }

    @RequiresApi(21)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        applyAttributes(attributeSet)
    }

    @RequiresApi(21)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attributeSet, defStyle, defStyleRes) {
        applyAttributes(attributeSet)
    }

    @RequiresApi(21)
    private fun applyAttributes(attrs: AttributeSet? = null) {
        // Without an attribute set nothing is read or inflated, so binding stays uninitialized;
        // the one-argument constructor takes this path.
        attrs ?: return
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.accountMenuItem, 0, 0)
        // Raw indices into R.styleable.accountMenuItem
        try {
            iconRes = typedArray.getResourceId(4, 0)
            icArrowRes = typedArray.getResourceId(3, R.drawable.ic_right_white)
            title = typedArray.getString(5) ?: ""
            showDivider = typedArray.getBoolean(6, true)
            showSwitch = typedArray.getBoolean(8, false)
            showIcon = typedArray.getBoolean(7, true)
            startMargin = typedArray.getDimension(1, 0F)
            endMargin = typedArray.getDimension(2, 0F)
        } finally {
            // Recycling in finally releases the typed array even if a read throws; every value is
            // already copied into a field.
            typedArray.recycle()
        }
        // With this as root, the layout is attached here and this item is returned, so view refers
        // to the item itself.
        view = View.inflate(context, R.layout.view_account_menu_item, this) ?: return
        binding = AccountMenuItemBinding.bind(view!!)
        // Runs after all attributes are stored, so the children get the XML values; title was set
        // earlier while binding was still uninitialized.
        updateViews()
    }

    @RequiresApi(21)
    private fun updateViews() {
        binding.menuArrow.setImageResource(icArrowRes)
        binding.menuTitle.text = title
        if (showDivider) {
            binding.divider.show()
        } else {
            // Invisible rather than gone keeps the divider's space in the layout.
            binding.divider.makeInvisible()
        }
        // The switch and the arrow are exclusive: one is shown and the other is gone.
        if (showSwitch) {
            binding.onOffView.show()
            binding.menuArrow.makeGone()
        } else {
            binding.onOffView.makeGone()
            binding.menuArrow.show()
        }
        if (showIcon) {
            binding.menuIcon.show()
        } else {
            binding.menuIcon.makeGone()
        }
        // Checked after showIcon, so a zero resource hides the icon even when showIcon is true.
        if (iconRes == 0) {
            binding.menuIcon.makeGone()
        } else {
            binding.menuIcon.setImageResource(iconRes)
        }
        // A zero margin keeps the layout's own margin; a value such as 12.7 pixels is truncated to
        // 12.
        if (startMargin != 0F) {
            val lp = binding.menuIcon.layoutParams as LayoutParams
            lp.leftMargin = startMargin.toInt()
        }
        if (endMargin != 0F) {
            val lp = binding.menuIcon.layoutParams as LayoutParams
            lp.rightMargin = endMargin.toInt()
        }
    }

    lateinit var binding: AccountMenuItemBinding

    @DrawableRes
    var iconRes: Int = R.drawable.ic_member_card

    @DrawableRes
    var icArrowRes: Int = R.drawable.ic_right_white

    var title: String = ""
        set(value) {
            field = value
            // This guard lets applyAttributes assign the title before inflation; updateViews later
            // copies the stored value.
            if (this::binding.isInitialized) {
                binding.menuTitle.text = value
            }
        }

    private var showDivider: Boolean = true

    private var showIcon: Boolean = true

    var showSwitch: Boolean = false

    private var startMargin: Float = 0F

    private var endMargin: Float = 0F

    var view: View? = null

    var inputValueCallback: PublishSubject<String> = PublishSubject.create()
}
