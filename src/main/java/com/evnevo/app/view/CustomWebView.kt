package com.evnevo.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView with JavaScript and DOM storage on, pages kept inside the view (a plain WebViewClient
 * until the screen sets its own), and HTML loading helpers for server HTML.
 */
@SuppressLint("SetJavaScriptEnabled")
open class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        webViewClient = WebViewClient()
    }

    /**
     * Loads [html] on a transparent page, so the view's and layout's background shows through.
     */
    fun loadHtmlWithBackground(html: String?, baseUrl: String?, historyUrl: String?) {
        setBackgroundColor(Color.TRANSPARENT)
        loadPage(html, baseUrl, historyUrl, "body{background:transparent;}")
    }

    /**
     * A fragment of HTML is wrapped in a page that fits the view's width (images and videos
     * scaled down to it); a whole document (one with an html tag) is loaded as it is.
     */
    protected fun loadPage(html: String?, baseUrl: String?, historyUrl: String?, css: String = "") {
        val body = html.orEmpty()
        val page = if (body.contains("<html", ignoreCase = true)) body else
            "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                    "<style>img,video{max-width:100%;height:auto;}body{word-wrap:break-word;}$css</style>" +
                    "</head><body>$body</body></html>"
        loadDataWithBaseURL(baseUrl, page, "text/html", "utf-8", historyUrl)
    }
}
