/*
 * Shows a full-screen bottom sheet whose body is an HTML description rendered in a WebView. The
 * native description and title views are hidden. The description arrives through fragment
 * arguments and gets a stylesheet link from the app's assets placed in front of it. After each
 * page load, applyBgColorJS is called with two color resources.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogCoinTernsConditionsBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import kotlin.jvm.JvmStatic

class DialogCoinTermsConditions : BaseBottomSheetDialog() {
    private var mBinding: DialogCoinTernsConditionsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogCoinTernsConditionsBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding?.let {
            it.llCoinDescription.visibility = View.GONE
            it.wvPortfolioDisclaimer.visibility = View.VISIBLE
            it.tvTitle.visibility = View.GONE
            // A missing argument becomes an empty string, in which case only the stylesheet link
            // is loaded.
            val description = arguments?.getString(ARG_DESCRIPTION) ?: ""
            // Using the asset folder as the base URL lets relative references in the HTML resolve
            // inside the app's assets.
            it.wvPortfolioDisclaimer.loadDataWithBaseURL(
                BASE_URL,
                if (description.isNotNullOrEmpty()) DEFINE_CSS + description else DEFINE_CSS,
                "text/html",
                "utf-8",
                null
            )
            it.wvPortfolioDisclaimer.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs on every finished load, because the page must exist before the script
                    // can change it.
                    it.wvPortfolioDisclaimer.applyBgColorJS(R.color.colorDragOverBackground, R.color.colorRegular)
                    super.onPageFinished(view, url)
                }
            }
            it.wvPortfolioDisclaimer.settings.javaScriptEnabled = true
        }
    }

    companion object {
        const val ARG_DESCRIPTION = "ARG_DESCRIPTION"

        const val BASE_URL = "file:///android_asset/"

        const val DEFINE_CSS =
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/gamification/reward_history.css\" />"

        @JvmStatic
        fun newInstance(description: String? = ""): DialogCoinTermsConditions {
            return DialogCoinTermsConditions().apply {
                arguments = Bundle().apply { putString(ARG_DESCRIPTION, description) }
            }
        }
    }
}
