package com.fenlaza.pmobile3.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

/**
 * Singpass login from a web page: the page's QR code link is opened in the Singpass app instead of
 * the web view.
 */
object SingpassQRUtil {
    private const val SINGPASS_SCHEME = "singpass"
    private const val SINGPASS_HOST = "singpass.gov.sg"

    /** A Singpass QR code link: the singpass:// scheme or an address of singpass.gov.sg. */
    fun isSingpassQrCode(url: String?): Boolean {
        val uri = url?.let { Uri.parse(it) } ?: return false
        return uri.scheme.equals(SINGPASS_SCHEME, true) || uri.host?.endsWith(SINGPASS_HOST, true) == true
    }

    /**
     * Opens the link in the app that takes it (the Singpass app); true when one did, so the web view
     * does not load it. Without such an app the web view goes on with the link.
     */
    fun handleSingpassQrCode(qrCode: String, context: Context?, view: WebView?): Boolean {
        val ctx = context ?: view?.context ?: return false
        return try {
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qrCode)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
    }
}
