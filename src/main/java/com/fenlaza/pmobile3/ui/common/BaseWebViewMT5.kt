package com.fenlaza.pmobile3.ui.common

import android.app.Activity
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.fenlaza.pmobile3.R

/**
 * Answers every SSL certificate error by cancelling the load. With an activity, it first shows a
 * dialog whose only button cancels the handler, and dismissing the dialog cancels it too. Without
 * an activity, it cancels at once.
 */
open class BaseWebViewMT5(val activity: Activity?) : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(activity.getString(R.string.invalidCertificateLabel))
            builder.setNegativeButton(activity.getString(R.string.cancel)) { _, _ ->
                handler?.cancel()
            }
            builder.setOnCancelListener { handler?.cancel() }
            builder.create().show()
        } ?: handler?.cancel()
    }
}
