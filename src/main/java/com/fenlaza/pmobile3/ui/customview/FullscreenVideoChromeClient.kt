package com.fenlaza.pmobile3.ui.customview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * WebChromeClient that shows a web video's fullscreen view in [fullscreenContainer] (hiding
 * [webView] meanwhile) and tells [onToggleFullscreen] when fullscreen starts (true) or ends.
 */
class FullscreenVideoChromeClient(
    private val webView: WebView,
    private val fullscreenContainer: ViewGroup,
    private val onToggleFullscreen: (isFullscreen: Boolean) -> Unit
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        webView.visibility = View.GONE
        (view?.parent as? ViewGroup)?.removeView(view)
        fullscreenContainer.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fullscreenContainer.visibility = View.VISIBLE
        onToggleFullscreen(true)
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        fullscreenContainer.removeView(view)
        customView = null
        webView.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        onToggleFullscreen(false)
    }

    /** Leaves fullscreen and stops the page (call when the screen goes away). */
    fun destroy() {
        onHideCustomView()
        webView.stopLoading()
        webView.loadUrl("about:blank")
    }
}
