/*
 * Shows a disclaimer HTML string in a full-screen bottom sheet's WebView. newInstance puts the
 * string in the arguments, onCreateView inflates the binding, and onViewCreated then reads the
 * string and loads it wrapped in a styled HTML page, so the binding must exist before initViews
 * runs. When the page finishes loading, applyBgColorJS recolours it. When the sheet is dismissed,
 * a StockAnalyticsTab parent is told to re-enable its disclaimer click.
 */
package com.fenlaza.pmobile3.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogDisclaimerAnalystBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab

class DialogDisclaimer : BaseBottomSheetDialog() {
    /**
     * Assigned in onCreateView and null until then, so initViews does nothing if it runs earlier.
     */
    private var mDialogDisclaimerBinding: DialogDisclaimerAnalystBinding? = null

    companion object {
        private const val DISCLAIMER_ARG = "DISCLAIMER_ARG"

        @JvmStatic
        fun newInstance(disclaimer: String) = DialogDisclaimer().apply {
            arguments = Bundle().apply {
                putString(DISCLAIMER_ARG, disclaimer)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setFullScreen(true)
        mDialogDisclaimerBinding = DialogDisclaimerAnalystBinding.inflate(layoutInflater)
        return mDialogDisclaimerBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context.let {
            // Only a StockAnalyticsTab parent is notified; any other parent, or none, gets no
            // call.
            if (parentFragment is StockAnalyticsTab) {
                val disclaimerDialog = parentFragment as StockAnalyticsTab
                disclaimerDialog.enableClickDisclaimer()
            }
        }
    }

    private fun initViews() {
        mDialogDisclaimerBinding?.let { binding ->
            val bundle = this.arguments
            // Missing arguments or a null string leave the WebView blank.
            bundle?.let {
                val disclaimer = bundle.getString(DISCLAIMER_ARG)
                disclaimer?.let {
                    binding.webViewDisclaimer.apply {
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                this@apply.applyBgColorJS(R.color.colorDragOverBackground, R.color.colorRegular)
                                super.onPageFinished(view, url)
                            }
                        }
                        settings.apply {
                            javaScriptEnabled = true
                            builtInZoomControls = false
                            displayZoomControls = false
                            setSupportMultipleWindows(true)
                            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        }

                        setInitialScale(150)
                        loadDataWithBaseURL("file:///android_res/", ("<html><style type='text/css'>@font-face { font-family: d_din_pro_regular; src: url('font/d_din_pro_regular.otf'); } body p{font-family: d_din_pro_regular; text-align: justify;color: ${CommonUtils.getHexColorFromResource(context, R.color.colorRegular)};}</style><body>$disclaimer</body></html>").fixAlignToTop(), "text/html", "UTF-8", null)
                    }
                }
            }
        }
    }

    /**
     * Adds valign='top' to the first "<td" only, matching case-insensitively: "<TD>a</TD><td>b"
     * becomes "<td valign='top'>a</TD><td>b".
     */
    private fun String.fixAlignToTop(): String =
        this.replaceFirst("<td", "<td valign='top'", true)
}
