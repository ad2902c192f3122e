package com.fenlaza.pmobile3.ui.common

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient of the chart pages: the chart's own page loads stay inside the WebView rather
 * than opening a browser.
 */
class TradingViewWebClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
}
