/*
 * Shows a WebView inside a navigation fragment that loads either inline HTML or a URL with extra
 * request headers, both taken from the fragment's argument Bundle. createArgs packs the values
 * under fixed keys, initViewModel unpacks them into WebFragmentArgs, and setupListeners builds,
 * configures and attaches the WebView and starts the load, so initViewModel has to run first.
 * JavaScript is switched on in onResume and off in onPause, and the view is detached and destroyed
 * in onDestroyView. Back presses walk the WebView history before falling back to navigation.
 */
package com.evnevo.android.booster.commons.base.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.binding.FragmentWebBinding
import com.evnevo.android.booster.commons.R
import com.evnevo.android.booster.commons.BuildConfig
import com.evnevo.android.booster.commons.model.routerArgs.HeaderHolder
import kotlin.properties.Delegates

abstract class NavWebFragment: SavedStateFragment<FragmentWebBinding>() {
    /**
     * Fields are private and read through getters. A back2 or nav2 of 0 means no destination, and
     * back2 is only used when nav2 is non-zero.
     */
    data class WebFragmentArgs(
        private val url: String? = null,
        private val html: String? = null,
        private val headers: HeaderHolder? = null,
        private val title: String? = null,
        private val back2: Int = 0,
        private val nav2: Int = 0,
        private val nav2args: Bundle? = null
    ) {
        val urlText get() = url
        val htmlText get() = html
        val headerHolder  get() = headers
        val titleText get() = title
        val back2Code get() = back2
        val nav2Code get() = nav2
        val nav2Bundle get() = nav2args
    }

    companion object {
        const val URL_ARG = "url"
        const val HTML_ARG = "html"
        const val HEADERS_ARG = "headers"
        const val TITLE_ARG = "title"
        const val BACK2_ARG = "back2"
        const val NAV2_ARG = "nav2"
        const val NAV2ARGS_ARG = "nav2args"
        //helper method to prepare arguments
        fun createArgs(
            url: String? = null,
            html: String? = null,
            headers:HeaderHolder? = null,
            title: String? = null,
            back2: Int = 0,
            nav2: Int = 0,
            nav2args: Bundle? = null
        ): Bundle = Bundle().apply {
            // Null values are still written under their keys and read back as null, so a missing
            // url or html stays null in WebFragmentArgs.
            putString(URL_ARG, url)
            putString(HTML_ARG, html)
            putParcelable(HEADERS_ARG, headers)
            putString(TITLE_ARG, title)
            putInt(BACK2_ARG, back2)
            putInt(NAV2_ARG, nav2)
            putParcelable(NAV2ARGS_ARG, nav2args)
        }
    }
    var webView: WebView? = null
    /**
     * Reading args before initViewModel assigns it throws IllegalStateException. If arguments is
     * null, initViewModel never assigns it, and setupListeners then fails.
     */
    var args: WebFragmentArgs by Delegates.notNull()
    //margin applied on every side of the webview
    open var margin = 0

    override fun setupListeners() {
        val view = WebView(requireContext())
        webView = view
        // This flag is static and applies to every WebView in the process, not only this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(BuildConfig.debug)
        }
        view.isVerticalScrollBarEnabled = false
        view.settings.apply {
            cacheMode= WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccessFromFileURLs = false
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }
        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Subclasses can suppress the base callback per URL. The default returns false, so
                // every call passes through.
                if (!shouldSkipPageFinished(url)) {
                    super.onPageFinished(view, url)
                }
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                if (!shouldSkipPageStarted(url)) {
                    super.onPageStarted(view, url, favicon)
                }
            }

            // Every link is loaded again in this same WebView and true is returned, so navigation
            // never leaves the fragment. The headers from args are not sent on these loads.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                webView?.loadUrl(url.toString())
                return true
            }
        }
        view.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult
            ): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            // Page titles go to the subclass through the abstract onTitleReceived.
            override fun onReceivedTitle(view: WebView, title: String) {
                onTitleReceived(title)
            }
        }
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // margin is read only when the view is built, so a subclass must set it before
        // setupListeners runs. Later changes do not resize the view.
        if (margin != 0) {
            lp.setMargins(margin, margin, margin, margin)
        }

        binding.contentFrame.addView(view, lp)

        // HTML wins when both html and url are given. Base64-encoding the markup lets loadData
        // take it without escaping characters such as '#' and '%'.
        if (args.htmlText != null) {
            val encoded = Base64.encodeToString(args.htmlText!!.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
            webView?.loadData(encoded, "text/html; charset=utf-8", "base64")
        } else if (args.urlText != null) {
            // Each entry's first and second become header name and value. A later entry with the
            // same name replaces an earlier one.
            val headers: MutableMap<String, String> = mutableMapOf()
            args.headerHolder?.entryList?.forEach {
                headers[it.first] = it.second
            }
            webView?.loadUrl(args.urlText!!, headers)
        }
    }

    open fun shouldSkipPageFinished(url: String?) = false
    open fun shouldSkipPageStarted(url: String?) = false
    abstract fun onTitleReceived(title: String?)

    override fun getLayoutId() = R.layout.fragment_web

    override fun onPause() {
        super.onPause()
        // setupListeners never enables JavaScript, so onResume is where it is first turned on. It
        // stays off while the fragment is paused.
        webView?.settings?.javaScriptEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        webView?.settings?.setJavaScriptEnabled(true)
    }

    override fun onDestroyView() {
        // The view is taken out of its parent before destroy so a destroyed WebView is never left
        // in the layout. Clearing the field afterwards makes later calls on webView no-ops.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    override fun initViewModel() {
        arguments?.apply {
            val url = getString(URL_ARG)
            val htmlText = getString(HTML_ARG)
            val headerHolder = getParcelable<HeaderHolder>(HEADERS_ARG)
            val title = getString(TITLE_ARG)
            val back2 = getInt(BACK2_ARG)
            val nav2 = getInt(NAV2_ARG)
            val nav2bundle = getParcelable<Bundle>(NAV2ARGS_ARG)
            args = WebFragmentArgs(
                url, htmlText, headerHolder, title, back2, nav2, nav2bundle)
        }
    }

    override fun onPostBack() {
        // Example: with no page history and nav2Code 0, the fragment simply navigates up. With a
        // non-zero nav2Code, it opens that destination with nav2Bundle and pops the back stack
        // down to back2Code, keeping back2Code itself.
        if (webView?.canGoBack() == true) webView?.goBack()
        else if (args.nav2Code != 0) {
            findNavController().navigate(args.nav2Code, args.nav2Bundle, navOptions {
                popUpTo(args.back2Code) { inclusive = false }
            })
        } else {
            findNavController().navigateUp()
        }
    }
}
