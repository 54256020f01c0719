package com.evnevo.app.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnevo.app.databinding.CustomSnackBarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * A snackbar whose content is the view_custom_snack_bar layout: a message, and optionally a close
 * icon and an action text. Durations are the Snackbar ones (-1 short, 0 long, -2 until dismissed,
 * or milliseconds).
 */
class CustomSnackBar private constructor(
    parent: ViewGroup,
    private val binding: CustomSnackBarBinding
) : BaseTransientBottomBar<CustomSnackBar>(parent, binding.root, NoAnimation) {

    init {
        // The layout draws its own background; the outer bar only positions it.
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setPadding(0, 0, 0, 0)
        binding.closeIcon.visibility = View.GONE
        binding.actionText.visibility = View.GONE
    }

    fun setMessage(message: CharSequence?) = apply { binding.contentText.text = message }

    fun setViewPadding(left: Int, top: Int, right: Int, bottom: Int) = apply {
        view.setPadding(left, top, right, bottom)
    }

    /** Shows the close icon; a tap calls [listener] and dismisses the bar. */
    fun setCloseButtonListener(listener: (View) -> Unit) = apply {
        binding.closeIcon.visibility = View.VISIBLE
        binding.closeIcon.setOnClickListener {
            listener(it)
            dismiss()
        }
    }

    /** Shows [text] as an action; a tap calls [listener] and dismisses the bar. */
    fun setActionButton(text: CharSequence?, listener: (View) -> Unit) = apply {
        binding.actionText.text = text
        binding.actionText.visibility = View.VISIBLE
        binding.actionText.setOnClickListener {
            listener(it)
            dismiss()
        }
    }

    private object NoAnimation : com.google.android.material.snackbar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    companion object {
        fun create(parent: ViewGroup, duration: Int): CustomSnackBar {
            val binding = CustomSnackBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CustomSnackBar(parent, binding).setDuration(duration)
        }
    }
}
