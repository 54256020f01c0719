/*
 * Collects view, lifecycle, RxJava, resource and navigation helpers as top-level functions. The
 * resource and screen helpers read everything from CommonApplication.application, so that object
 * must be set before any of them runs. setDebouncedClickListener and runDebounced share the single
 * lastClickTime. An accepted click anywhere therefore blocks every other debounced action for the
 * next 500 ms. Several helpers have a plain-function twin with a separate JvmName so that Java and
 * data binding callers can reach them.
 */
@file:JvmName("ViewExtKt")

package app.ext.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.evnevo.android.booster.commons.base.CommonApplication

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Starts at 0, so the first debounced call always passes. It is updated only when a call is
 * accepted.
 */
var lastClickTime: Long = 0
const val DEBOUNCE_INTERVAL_MS = 500L

/**
 * The top-level var already produces JVM accessors named getLastClickTime and setLastClickTime, so
 * these functions need other JVM names to avoid a signature clash.
 */
@JvmName("readLastClickTime")
fun getLastClickTime() = lastClickTime

@JvmName("writeLastClickTime")
fun setLastClickTime(time: Long) { lastClickTime = time }

fun <T> AppCompatActivity.observeActivity(data: LiveData<T>, observer: Observer<T>) {
    data.observe(this, observer)
}

fun <T> observeActivity(owner: AppCompatActivity, data: LiveData<T>, observer: (T) -> Unit) =
    owner.observeActivity(data, Observer(observer))

/**
 * Uses viewLifecycleOwner, so the observer is removed when the fragment's view is destroyed rather
 * than the fragment. Accessing it outside the view's lifetime throws.
 */
fun <T> Fragment.observeFragment(data: LiveData<T>, observer: Observer<T>) {
    data.observe(viewLifecycleOwner, observer)
}

fun <T> observeFragment(owner: Fragment, data: LiveData<T>, observer: (T) -> Unit) =
    owner.observeFragment(data, Observer(observer))

/**
 * The receiver is not used and no lifecycle is attached, so the observer stays registered until
 * removeObserver is called.
 */
fun <T> AppCompatActivity.observeActivityForever(data: LiveData<T>, observer: Observer<T>) {
    data.observeForever(observer)
}

fun <T> Fragment.observeFragmentForever(data: LiveData<T>, observer: Observer<T>) {
    data.observeForever(observer)
}

// subscribe on io, observe on main thread
fun <T> Observable<T>.subscribeIoMain(observer: io.reactivex.Observer<T>) {
    compose { applyIoMain(it) }.subscribe(observer)
}

/**
 * The extension and this function would both compile to a static subscribeIoMain(Observable,
 * Observer), so a separate JvmName is required. The same holds for the other JvmName'd twins.
 */
@JvmName("subscribeIoMainOf")
fun <T> subscribeIoMain(observable: Observable<T>, observer: io.reactivex.Observer<T>) =
    observable.subscribeIoMain(observer)

private fun <T> applyIoMain(upstream: Observable<T>): ObservableSource<T> {
    return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun TextView.setTextChangeListener(callback: (TextView) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(edit: Editable?) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        // Fires for every edit, before afterTextChanged, and passes the view rather than the
        // changed text.
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            callback.invoke(this@setTextChangeListener)
        }
    })
}

@JvmName("setTextColorResOf")
fun setTextColorRes(v: TextView, @ColorRes colorRes: Int) = v.setTextColorRes(colorRes)

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    // 0 is treated as "no colour" and leaves the current colour unchanged.
    if (colorRes == 0) return
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun EditText.setEditTextChangeListener(callback: (EditText) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(edit: Editable?) {}
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            callback.invoke(this@setEditTextChangeListener)
        }
    })
}

fun String.toHtmlSpanned(): CharSequence =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)

fun TextView.setFontRes(@FontRes fontRes: Int) {
    // Skipped in the layout editor preview as well as for resource 0.
    if (fontRes == 0 || isInEditMode) return
    typeface = ResourcesCompat.getFont(context, fontRes)
}

fun TextView.underline() {
    // OR keeps the paint's existing flags and adds only the underline.
    this.paint.flags = this.paint.flags or Paint.UNDERLINE_TEXT_FLAG
}

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("makeGoneOf")
fun makeGone(v: View) = v.makeGone()

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * false maps to GONE, which frees the layout space. The "hide" adapter below uses INVISIBLE
 * instead, which keeps the space.
 */
@BindingAdapter(requireAll = false, value = ["visible"])
fun setVisible(v: View, visible: Boolean) {
    if (visible) v.show() else v.makeGone()
}

@BindingAdapter(requireAll = false, value = ["hide"])
fun setInvisible(v: View, hide: Boolean) {
    if (hide) v.makeInvisible() else v.show()
}

@BindingAdapter(requireAll = false, value = ["isActivity"])
fun setActivatedState(v: View, isActivity: Boolean) {
    v.isActivated = isActivity
}

fun View.setKeyListener(
    returnCallback: (KeyEvent) -> Boolean, callback: (KeyEvent) -> Unit,
) {
    // The callback sees only key-down events, but whether the event is consumed comes from
    // returnCallback for every action. The result of dispatchKeyDown is ignored.
    setOnKeyListener { v, _, event -> v.dispatchKeyDown(event, callback); returnCallback.invoke(event) }
}

// Forwards key-down events to the callback; never consumes the event.
private fun View.dispatchKeyDown(
    event: KeyEvent, callback: (KeyEvent) -> Unit,
): Boolean {
    event.apply {
        if (action != KeyEvent.ACTION_DOWN) return false
        callback.invoke(this)
    }
    return false
}

fun <T> Fragment.hideKeyboard() {
    // Does nothing if the fragment has no view yet or any longer.
    view?.let { fragmentView ->
        val inputMethodManager =
            fragmentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            fragmentView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

fun WebView.loadHtmlContent(frg: String) {
    // Wraps the fragment in a full HTML page whose CSS stretches images and videos to the page
    // width. A null base URL means relative links have no origin.
    loadDataWithBaseURL(
        null,
        """<!DOCTYPE html><html lang="en"><head><meta charset="UTF-8"><meta name="viewport" content="width=device-width, initial-scale=1.0"><style>img{width: 100%;} video{width: 100%;}</style></head><body>$frg</body></html>""",
        "text/html; charset=utf-8", "utf-8", null
    )
}

fun View.setDebouncedClickListener(block: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // Example: with an accepted click at 1000 ms, a click at 1400 gives 400, which is not
            // greater than 500, so it is dropped. A click at 1501 gives 501 and runs the block.
            if (currentTime - lastClickTime > DEBOUNCE_INTERVAL_MS) {
                lastClickTime = currentTime
                block.invoke()
            }
        }
    })
}

fun getAppColor(colorRes: Int): Int {
    return ContextCompat.getColor(CommonApplication.application, colorRes)
}

fun runDebounced(callback: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    // Uses the same timestamp as the click listeners, so either path can suppress the other.
    if (currentTime - lastClickTime > DEBOUNCE_INTERVAL_MS) {
        lastClickTime = currentTime
        callback.invoke()
    }
}

fun <T> NavController.setNavResult(key: String, value: T?) {
    // Writes to the previous back-stack entry, so the destination underneath receives the value
    // once this one is popped. Nothing happens if there is no previous entry.
    previousBackStackEntry?.savedStateHandle?.getLiveData<T>(key)?.value = value
}

fun <T> NavController.getNavResult(key: String, defalultValue: T?): T? {
    // getLiveData seeds the key with the default only when the key is absent.
    val livedata = currentBackStackEntry?.savedStateHandle?.getLiveData(key, defalultValue)
    val value = livedata?.value
    // Clearing makes the result readable once. A second call returns null, not the default,
    // because the key now exists with a null value.
    livedata?.value = null
    return value
}

fun getAppString(stringRes: Int): String {
    return CommonApplication.application.resources.getString(stringRes)
}

fun getAppStringArray(stringArrayRes: Int): Array<String> {
    return CommonApplication.application.resources.getStringArray(stringArrayRes)
}

fun getAppDrawable(drawableRes: Int): Drawable {
    // Throws if the drawable cannot be resolved.
    return ContextCompat.getDrawable(
        CommonApplication.application, drawableRes
    )!!
}

fun getColorCompat(colorRes: Int): Int {
    return ContextCompat.getColor(
        CommonApplication.application, colorRes
    )
}

fun getLanguageCode(): String {
    // Returns only the language of the configuration's primary locale, for example "en".
    return CommonApplication.application.resources.configuration.locale.language
}

fun getScreenWidth(): Int {
    val wm = CommonApplication.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displaymetrics = DisplayMetrics()
    // Real metrics include the system bar areas, so the value can exceed the app's usable width.
    wm.defaultDisplay.getRealMetrics(displaymetrics)
    return displaymetrics.widthPixels
}

fun getScreenHeight(): Int {
    val wm = CommonApplication.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displaymetrics = DisplayMetrics()
    wm.defaultDisplay.getRealMetrics(displaymetrics)
    return displaymetrics.heightPixels
}

fun dpToPx(dp: Float): Int {
    val density = CommonApplication.application.resources.displayMetrics.density
    // toInt truncates. For example, 1.5 dp at density 2.75 gives 4.125, which becomes 4.
    return (dp * density).toInt()
}

fun dpToPxInt(dp: Int): Int {
    val density = CommonApplication.application.resources.displayMetrics.density
    // The Int is promoted to Float for the multiplication and then truncated in the same way.
    return (dp * density).toInt()
}

/**
 * Overrides the click listener of the receiver [View] and navigates up when clicked.
 */
fun View.setNavigateUpOnClick() = apply {
    // Replaces any existing click listener. apply returns the view so calls can be chained.
    setOnClickListener { Navigation.findNavController(it).navigateUp() }
}
