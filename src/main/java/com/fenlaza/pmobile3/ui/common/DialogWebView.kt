/*
 * Opens a full-screen dialog that displays a PDF through an embedded web viewer in a WebView,
 * passing the PDF address as an encoded query parameter. onCreate inflates the binding and sets it
 * as the content. initView then applies the WebView settings, loads the page and makes the close
 * icon dismiss the dialog.
 */
package com.fenlaza.pmobile3.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import com.fenlaza.pmobile3.databinding.DialogWebviewBinding

class DialogWebView(ctx: Context, private val pdfUrl: String?) : Dialog(
    ctx, android
        .R.style.Theme_Black_NoTitleBar_Fullscreen
) {

    private var mBinding: DialogWebviewBinding? = null

    companion object {
        // Embedded viewer that renders the PDF at the appended URL
        private const val HOST_PDF_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogWebviewBinding.inflate(layoutInflater)
        mBinding?.root?.apply(this@DialogWebView::setContentView)
        initView()
    }

    private fun initView() {
        mBinding?.apply {
            // The settings are applied before loadUrl, so JavaScript and zoom are already in
            // effect for the first page load.
            webView.settings.apply(this@DialogWebView::initWebSettings)
            // Encoding keeps the PDF address's own ?, & and / characters inside the url parameter,
            // for example a space becomes %20. A null pdfUrl is sent as the text "null".
            webView.loadUrl("$HOST_PDF_URL${Uri.encode(pdfUrl.toString())}")
            ivClose.setOnClickListener {
                this@DialogWebView.dismiss()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings(settings: WebSettings) {
        settings.apply {
            builtInZoomControls = true
            setSupportZoom(true)
            javaScriptEnabled = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            // The suffix is appended directly to the default user agent, with no separator added.
            userAgentString = "${settings.userAgentString}POEMS Mobile"
            // A page loaded over HTTPS may not load subresources over HTTP.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        }
    }

}
