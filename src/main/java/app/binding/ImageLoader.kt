package app.binding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Loads image URLs into ImageViews: downloads and decodes on a background thread, then sets the
 * bitmap on the main thread if the view still wants that URL. Until then the view shows a
 * placeholder (a plain grey, or the one given through [setPlaceholder]).
 */
object ImageLoader {

    private val executor = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cache = LruCache<String, Bitmap>(40)

    // Main thread only: the URL each view waits for, and the placeholder each view uses.
    private val wanted = WeakHashMap<ImageView, String>()
    private val placeholders = WeakHashMap<ImageView, Drawable>()

    /**
     * [isCircle] and [circleCrop] are two names for the same flag; either one true crops to a
     * circle.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, isCircle: Boolean? = null, circleCrop: Boolean? = null) {
        val circle = isCircle == true || circleCrop == true
        if (url.isNullOrEmpty()) {
            wanted.remove(view)
            view.setImageDrawable(placeholderOf(view))
            return
        }
        val key = "$circle|$url"
        cache.get(url)?.let {
            wanted.remove(view)
            show(view, it, circle)
            return
        }
        wanted[view] = key
        view.setImageDrawable(placeholderOf(view))
        executor.execute {
            val bitmap = download(url)
            mainHandler.post {
                if (wanted[view] != key) return@post
                wanted.remove(view)
                if (bitmap != null) {
                    cache.put(url, bitmap)
                    show(view, bitmap, circle)
                }
            }
        }
    }

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholder: Drawable?) {
        setPlaceholder(view, url, placeholder)
    }

    /**
     * Keeps [placeholder] for this view and shows it while nothing is loaded yet; a non-empty
     * [url] is then loaded as by [loadImage].
     */
    @JvmStatic
    fun setPlaceholder(view: ImageView, url: String?, placeholder: Drawable?) {
        if (placeholder != null) placeholders[view] = placeholder else placeholders.remove(view)
        if (!url.isNullOrEmpty()) {
            loadImage(view, url)
        } else if (view.drawable == null || view.drawable is ColorDrawable || wanted.containsKey(view)) {
            wanted.remove(view)
            view.setImageDrawable(placeholderOf(view))
        }
    }

    private fun placeholderOf(view: ImageView): Drawable =
        placeholders[view] ?: ColorDrawable(Color.LTGRAY)

    private fun show(view: ImageView, bitmap: Bitmap, circle: Boolean) {
        if (circle) {
            view.setImageDrawable(RoundedBitmapDrawableFactory.create(view.resources, bitmap).apply { isCircular = true })
        } else {
            view.setImageBitmap(bitmap)
        }
    }

    private fun download(url: String): Bitmap? = try {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15000
        conn.readTimeout = 15000
        try {
            conn.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Extension form of [ImageLoader.loadImage].
 */
fun ImageView.loadImage(url: String?, isCircle: Boolean = false) = ImageLoader.loadImage(this, url, isCircle)
