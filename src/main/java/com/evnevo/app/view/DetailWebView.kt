package com.evnevo.app.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view for detail pages (push, game): server HTML content, URLs with load listeners, and a
 * JavaScript bridge.
 */
class DetailWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomWebView(context, attrs) {

    fun loadHtml(html: String?, baseUrl: String?, historyUrl: String?) = loadPage(html, baseUrl, historyUrl)

    fun loadHtmlContent(html: String?, baseUrl: String?, historyUrl: String?) = loadPage(html, baseUrl, historyUrl)

    /** Lets the page's JavaScript call the @JavascriptInterface methods of [bridge] as [name]. */
    fun addBridge(bridge: Any, name: String) = addJavascriptInterface(bridge, name)

    /**
     * Loads [url]. With a listener given, it replaces the WebViewClient: [onPageFinished] gets the
     * finished URL, [onError] the description of a main-frame load error.
     */
    fun loadUrlWithListeners(url: String, onPageFinished: ((String?) -> Unit)?, onError: ((String?) -> Unit)?) {
        if (onPageFinished != null || onError != null) {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    onPageFinished?.invoke(url)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    if (request?.isForMainFrame == true) onError?.invoke(error?.description?.toString())
                }
            }
        }
        loadUrl(url)
    }
}
