/*
 * A WebView client that loads each non-null navigation URL in the same WebView and returns true.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail

import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let { view?.loadUrl(it) }
        return true
    }
}
