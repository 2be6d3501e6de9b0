package com.hl.awn.manager

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hl.awn.view.webview.MyWebChromClient

/**
 * Sets up a WebView the same way for every page of the app and loads the url into it.
 */
class WebViewManager private constructor() {

    companion object {
        private var instance: WebViewManager? = null

        @Synchronized
        fun getInstance(): WebViewManager {
            if (instance == null) instance = WebViewManager()
            return instance!!
        }
    }

    fun webConfiguration(context: Context?, webView: WebView, url: String?) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // Links open inside this view instead of handing the page to a browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = MyWebChromClient(context)
        if (url != null) webView.loadUrl(url)
    }
}
