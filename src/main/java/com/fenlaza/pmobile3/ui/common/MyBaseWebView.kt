/*
 * WebView that turns on JavaScript, zoom, DOM storage and related settings in every constructor
 * and sends http or https links ending in .pdf to the Google Docs viewer. Each load entry point
 * (both loadUrl overloads, loadData and loadDataWithBaseURL) checks isPDFUrl and passes PDF links
 * to loadPDFUrl, which URL-encodes the link, adds the viewer prefix and calls loadUrl again.
 * loadFullScreenVideo sets a chrome client that moves the player's fullscreen view into the
 * activity content layout and switches the screen orientation.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.ContentFrameLayout
import java.net.URLEncoder

open class MyBaseWebView : WebView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        initWebSettings(settings)
    }

    private fun initWebSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.useWideViewPort = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.loadWithOverviewMode = true
    }

    open fun loadPDFUrl(url: String) {
        loadUrl(URL_LOAD_FILE_PDF + URLEncoder.encode(url, "UTF-8"))
    }

    override fun loadUrl(url: String) {
        if (isPDFUrl(url)) {
            loadPDFUrl(url)
        } else {
            super.loadUrl(url)
        }
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?
    ) {
        // data is tested as if it were a URL, so data that is itself a PDF link is loaded through
        // the viewer and baseUrl, mimeType, encoding and historyUrl are ignored.
        if (isPDFUrl(data)) {
            loadPDFUrl(data)
        } else {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        if (isPDFUrl(data)) {
            loadPDFUrl(data)
        } else {
            super.loadData(data, mimeType, encoding)
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        if (isPDFUrl(url)) {
            loadPDFUrl(url)
        } else {
            super.loadUrl(url, additionalHttpHeaders)
        }
    }

    fun loadFullScreenVideo(url: String, activity: Activity?) {
        loadUrl(url)
        // The page is loaded even when there is no activity or content layout; in that case no
        // chrome client is set and fullscreen video is not handled.
        val layout = activity?.findViewById<ContentFrameLayout>(android.R.id.content)
            ?: return
        webChromeClient = object : WebChromeClient() {
            private var fullScreenWebView: View? = null
            override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                fullScreenWebView = view
                // Removing first keeps the view from being added to the layout twice when it is
                // already a child there.
                layout.removeView(view)
                layout.addView(view)
                toggleFullscreen(true)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // Only the last view shown is tracked; it is removed and the orientation goes back
                // to portrait.
                layout.removeView(fullScreenWebView)
                toggleFullscreen(false)
            }
        }
    }

    internal fun toggleFullscreen(isFullScreen: Boolean) {
        val orientation = if (isFullScreen) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        (context as? Activity)?.requestedOrientation = orientation
    }

    private fun isPDFUrl(url: String): Boolean {
        // All checks ignore case; a link with a query string or fragment after .pdf fails the
        // endsWith test and loads normally.
        return url.endsWith(".pdf", true) && !url.startsWith(URL_LOAD_FILE_PDF, true)
                && (url.startsWith("https://", true) || url.startsWith("http://", true))
    }

    companion object {
        private const val URL_LOAD_FILE_PDF = "https://docs.google.com/gview?embedded=true&url="
    }

}
