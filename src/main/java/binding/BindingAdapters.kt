package binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.binding.CommonBindingAdapter
import app.binding.ImageLoader

object BindingAdapters {
    /**
     * Loads [url] into the view; the placeholder resource (when set) or [error] shows until then.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholderRes", "error"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholderRes: Int, error: Drawable?) {
        val placeholder = if (placeholderRes != 0) ContextCompat.getDrawable(view.context, placeholderRes) else error
        ImageLoader.setPlaceholder(view, url, placeholder)
    }

    /**
     * Shows [iconRes] (or [fallback] when unset) and gives the view [text] as its description.
     */
    @JvmStatic
    @BindingAdapter(value = ["text", "iconRes", "fallback"], requireAll = false)
    fun setTextAndCount(view: ImageView, text: String?, iconRes: Int, fallback: Drawable?) {
        view.contentDescription = text
        CommonBindingAdapter.setImage(view, iconRes, fallback)
    }
}
