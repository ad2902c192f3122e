/*
 * Opens a full-screen bottom sheet that renders an HTML string, given to newInstance, in a WebView
 * under a fixed disclaimer title. onCreate sets the style, onCreateView inflates the binding, and
 * onViewCreated fills the title and loads the string. When each page finishes, applyBgColorJS is
 * called with the app's background and regular colour resources.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogPortfolioDisclaimerFragmentBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS

class DialogPortfolioDisclaimer : BaseBottomSheetDialog() {
    private var mBinding: DialogPortfolioDisclaimerFragmentBinding? = null

    companion object {
        private const val TAG_PORTFOLIO_DISCLAIMER = "TAG_PORTFOLIO_DISCLAIMER"
        @JvmStatic
        fun newInstance(linkPortfolioDisclaimer: String): DialogPortfolioDisclaimer {
            return DialogPortfolioDisclaimer().apply {
                this.arguments = Bundle().apply {
                    // Although the parameter is called a link, initView passes this value to
                    // loadData as markup rather than navigating to it.
                    putString(TAG_PORTFOLIO_DISCLAIMER, linkPortfolioDisclaimer)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogPortfolioDisclaimerFragmentBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val binding = mBinding ?: return
        binding.tvTitle.text = getString(R.string.portfolioDisclaimerLabel)
        // If the argument is missing, only the title is shown and the WebView stays empty.
        val linkPortfolioDisclaimer = arguments?.getString(TAG_PORTFOLIO_DISCLAIMER)
            ?: return

        binding.wvPortfolioDisclaimer.apply {
            // The null encoding argument relies on the charset given in the MIME type.
            loadData(
                linkPortfolioDisclaimer,
                "text/html; charset=UTF-8",
                null
            )
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs on every finished page load, using the WebView itself as the receiver.
                    this@apply.applyBgColorJS(R.color.colorMainBackground, R.color.colorRegular)
                    super.onPageFinished(view, url)
                }
            }
            // Turns on JavaScript for the WebView's content.
            settings.javaScriptEnabled = true
        }
    }
}
