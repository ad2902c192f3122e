/*
 * Shows a bottom sheet with a title and an HTML disclaimer rendered in a WebView. onCreateDialog
 * inflates the binding, makes it the sheet content and only then calls initView, which does
 * nothing while the binding is null. The HTML gets inline font-size and justify attributes and is
 * loaded as base64 data. Once the page finishes, applyBgColorJS is run on the WebView with two
 * color resources.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentDialogDisclaimerMarketBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS

class DialogDisclaimerMarket(val title: String, val disclaimer: String) : BottomSheetDialogFragment() {
    /**
     * The no-argument constructor lets the framework recreate the fragment, and an instance built
     * this way shows an empty title and disclaimer.
     */
    constructor() : this("", "")

    private var mDisclaimerMarket: FragmentDialogDisclaimerMarketBinding? = null
    private var dialog: BottomSheetDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.setCanceledOnTouchOutside(true)
        mDisclaimerMarket = FragmentDialogDisclaimerMarketBinding.inflate(layoutInflater)
        mDisclaimerMarket?.root?.let {
            dialog?.setContentView(it)
        }

        dialog?.setCanceledOnTouchOutside(true)
        initView()
        return dialog as BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because the style has to be in place before onCreateDialog
        // builds the sheet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogStyle)
    }

    private fun initView() {
        mDisclaimerMarket?.apply {
            tvTitle.text = title
            webviewDisclaimerDialog.setBackgroundResource(R.drawable.bg_disclaimer_dialog)
            // Only exact bare tags are matched: <p> becomes <p style="font-size:13px;"
            // align="justify">, while a tag that already has attributes, such as <p class=x>, is
            // left unchanged.
            val disclaimerFormat = disclaimer.replace("<p>", "<p style=\"font-size:13px;\" align=\"justify\">")
                .replace("<ul>", "<ul align=\"justify\">")
                .replace("<li>", "<li style=\"font-size:13px;\">")
            val encodedHtml = Base64.encodeToString(disclaimerFormat.toByteArray(), Base64.NO_PADDING)
            webviewDisclaimerDialog.loadData(encodedHtml, "text/html; charset=utf-8", "base64")

            webviewDisclaimerDialog.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    webviewDisclaimerDialog.applyBgColorJS(R.color.colorDragOverBackground, R.color.colorRegular)
                    super.onPageFinished(view, url)
                }
            }

            webviewDisclaimerDialog.settings.javaScriptEnabled = true
        }
    }
}
