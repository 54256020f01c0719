package app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

object CommonBindingAdapter {
    /**
     * Shows the resource when it is set (non-zero), otherwise the fallback drawable.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageRes", "fallback"], requireAll = false)
    fun setImage(view: ImageView, resId: Int, fallback: Drawable?) {
        if (resId != 0) view.setImageResource(resId) else view.setImageDrawable(fallback)
    }
}
