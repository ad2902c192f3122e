/*
 * Shows a promotion page in a WebView, loading the link passed in the fragment arguments or, when
 * there is none, a URL stored in preferences. Back presses step through the WebView's history
 * before leaving the fragment, and link clicks load in the same WebView. Certificate errors show a
 * dialog whose button cancels the load.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.activity

import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentPromotionsScreenBinding
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.promotion.PromotionData
import com.fenlaza.pmobile3.ui.common.BaseFragment

class PromotionsScreen : BaseFragment() {
    /**
     * Null until onCreateView inflates the layout, so every use goes through a safe call.
     */
    private var mBinding: FragmentPromotionsScreenBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPromotionsScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        loadWebView()
    }

    private fun loadWebView() {
        mBinding?.apply {
            wvPromotion.webViewClient = MyWebViewClient()
            // If the argument is present but its link is null, an empty URL is loaded and the
            // stored preference URL is not used.
            val parcelable: PromotionData? =arguments?.getParcelable("KEY_PROMOTION_DATA")
            parcelable?.let {
                wvPromotion.loadUrl(it.link ?: "")
            } ?: run {
                wvPromotion.loadUrl(PrefUtil.getInstance().getValue("KEY_PROMOTION_URL", ""))
            }
            wvPromotion.settings.javaScriptEnabled = true
        }
    }

    private fun initListener() {
        mBinding?.apply {
            imageBack?.setOnClickListener(this@PromotionsScreen)
        }
    }

    override fun onBackPressed() {
        // A true result means the WebView moved back one page, so the fragment stays on screen.
        if (reloadPreviousWeb()) return
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            if (v == imageBack) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Returns false both when the binding is null and when there is no page history.
     */
    fun reloadPreviousWeb(): Boolean {
        mBinding?.wvPromotion?.apply {
            if (canGoBack()) {
                goBack()
                return true
            }
            return false
        }
        return false
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning true marks the URL as handled here, so each clicked link loads in this WebView
         * and joins its history.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { uu ->
                view?.loadUrl(uu)
            }
            return true
        }


        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // With no attached activity the builder is null, so no dialog is built or shown.
            val builder = activity?.let { AlertDialog.Builder(it) }
            builder?.setMessage(getString(R.string.invalidCertificateLabel))
            // The dialog's only button cancels the handler, which stops the page that failed the
            // certificate check.
            builder?.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog: DialogInterface?, whick: Int ->
                handler?.cancel()
            }
            val dialog = builder?.create()
            dialog?.show()
        }
    }
}
