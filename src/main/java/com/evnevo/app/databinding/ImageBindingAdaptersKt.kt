package com.evnevo.app.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Shows imgSelect while the observed value is true, imgNorm otherwise.
@BindingAdapter(value = ["toggle_data", "img_select", "img_norm"], requireAll = true)
fun bindToggleImage(iv: ImageView, data: LiveData<Boolean>?, imgSelect: Drawable, imgNorm: Drawable) {
    // Because requireAll is true, this runs only when all three attributes are set. A null
    // LiveData leaves the current image as it is. Where the binding has a lifecycle owner, the
    // observer is removed when that owner is destroyed; without one it observes for good.
    val observer = Observer<Boolean> { it.apply(iv, imgSelect, imgNorm) }
    val owner = DataBindingUtil.findBinding<ViewDataBinding>(iv)?.lifecycleOwner
    if (owner != null) data?.observe(owner, observer) else data?.observeForever(observer)
}

private fun Boolean.apply(iv: ImageView, imgSelect: Drawable, imgNorm: Drawable) = iv.setImageDrawable(if (this) imgSelect else imgNorm)
