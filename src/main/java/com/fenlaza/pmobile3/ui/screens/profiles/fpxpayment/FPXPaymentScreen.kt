/*
 * Shows an online payment page in a WebView. The URL goes from newInstance into the fragment
 * arguments, is copied into fpxUrl in onCreate, and is loaded once the view exists. Links the page
 * follows are loaded again inside the same WebView. A certificate error cancels the load and opens
 * a message dialog, and the header's back button hands control to the activity.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.fpxpayment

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
import com.fenlaza.pmobile3.databinding.FragmentFpxpaymentScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class FPXPaymentScreen : BaseFragment() {

    private var mFragmentFpxpaymentScreenBinding: FragmentFpxpaymentScreenBinding? = null
    /**
     * Stays empty when the arguments carry no URL under FPX_PAYMENT_URL.
     */
    private var fpxUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentFpxpaymentScreenBinding = FragmentFpxpaymentScreenBinding.inflate(inflater)
        return mFragmentFpxpaymentScreenBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so fpxUrl is already set when setUpViewPage loads
        // it.
        arguments?.run {
            getString(FPX_PAYMENT_URL)?.let { fpxUrl = it }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPage()
        initView()
    }

    private fun initView() {
        mFragmentFpxpaymentScreenBinding?.ipoHeaderFPX?.setOnClickBackListener {
            activity?.onBackPressed()
        }
    }

    private fun setUpViewPage() {
        mFragmentFpxpaymentScreenBinding?.webViewFPX?.apply {
            // The client is attached before loadUrl, so the first page's redirects and certificate
            // errors already go through it.
            webViewClient = MyWebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(fpxUrl)
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning true tells the WebView that the client handled the URL; it is then reloaded
         * here, in the same view. A null url loads nothing but still returns true.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { view?.loadUrl(it) }
            return true
        }

        // Stops loading on a certificate error and tells the user about it
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler?.cancel()
            // When the fragment is detached, activity is null, the builder stays null, and no
            // dialog is shown.
            val builder: AlertDialog.Builder? = activity?.let {
                AlertDialog.Builder(it)
            }
            builder?.apply {
                // getString resolves on the enclosing fragment, because this is an inner class.
                setMessage(getString(R.string.invalidCertificateLabel))
                setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                    dialog.dismiss()
                }
            }
            val dialog = builder?.create()
            dialog?.show()
        }
    }

    companion object {
        const val FPX_PAYMENT_URL = "FPX_PAYMENT_URL"

        @JvmStatic
        fun newInstance(fpxUrl: String = ""): FPXPaymentScreen {
            val bundle = Bundle()
            val fragment = FPXPaymentScreen()
            bundle.putString(FPX_PAYMENT_URL, fpxUrl)
            fragment.arguments = bundle

            return fragment
        }
    }


}
