package com.evnevo.app.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

// Shows imgSelect while the observed value is true, imgNorm otherwise.
@BindingAdapter(value = ["toggle_data", "img_select", "img_norm"], requireAll = true)
fun bindToggleImage(iv: ImageView, data: LiveData<Boolean>?, imgSelect: Drawable, imgNorm: Drawable) {
    // Because requireAll is true, this runs only when all three attributes are set. A null
    // LiveData leaves the current image as it is.
    data?.observeForever { it.apply(iv, imgSelect, imgNorm) }
}

private fun Boolean.apply(iv: ImageView, imgSelect: Drawable, imgNorm: Drawable) = iv.setImageDrawable(if (this) imgSelect else imgNorm)
