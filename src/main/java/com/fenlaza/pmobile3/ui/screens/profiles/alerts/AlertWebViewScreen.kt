/*
 * Loads one address into a WebView under a back bar. Both values come from the fragment arguments,
 * set by the caller under the two companion keys. initView must run after the binding exists, in
 * onViewCreated, and initListener then wires the button and the bar text to the same back action.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.fenlaza.pmobile3.databinding.AlertWebViewScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * Shows a web page inside the app under a back bar; the bar text and the page address come in the
 * arguments under ALERT_WEB_VIEW_ITEM_TITLE_KEY and ALERT_WEB_VIEW_ITEM_CONTENT_URL_KEY.
 */
class AlertWebViewScreen : BaseFragment() {

    private var mBinding: AlertWebViewScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = AlertWebViewScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        mBinding?.apply {
            // A missing title leaves the bar text empty.
            tvArticleBack.text = arguments?.getString(ALERT_WEB_VIEW_ITEM_TITLE_KEY) ?: ""
            // With a WebViewClient set, followed links load inside this WebView instead of being
            // handed to another app.
            webViewContent.webViewClient = WebViewClient()
            webViewContent.settings.javaScriptEnabled = true
            // Without an address in the arguments, the WebView stays blank.
            arguments?.getString(ALERT_WEB_VIEW_ITEM_CONTENT_URL_KEY)?.let {
                webViewContent.loadUrl(it)
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            btnBack.setOnClickListener(this@AlertWebViewScreen)
            tvArticleBack.setOnClickListener(this@AlertWebViewScreen)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        mBinding?.apply {
            when (view) {
                // The button and the title text act the same, going back through the activity's
                // dispatcher.
                btnBack, tvArticleBack -> activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val ALERT_WEB_VIEW_ITEM_TITLE_KEY = "ALERT_WEB_VIEW_ITEM_TITLE_KEY"
        const val ALERT_WEB_VIEW_ITEM_CONTENT_URL_KEY = "ALERT_WEB_VIEW_ITEM_CONTENT_URL_KEY"
    }
}
