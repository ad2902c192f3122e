package com.fenlaza.pmobile3.utils.event

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

/**
 * The "app" object of the account opening web pages: a page asks the app to open an address
 * outside the web view (the phone's browser or the app that handles it).
 */
class CustomJSInterface(private val context: Context) {

    @JavascriptInterface
    fun openUrl(url: String?) {
        if (url.isNullOrBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // No app takes the address: the page stays as it is.
        }
    }
}
