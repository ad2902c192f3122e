/*
 * Shows a bottom sheet whose web view displays a community terms text read from an asset file.
 * onCreateDialog builds the themed BottomSheetDialog, sets the inflated binding as its content,
 * and then runs initViews and initListener. The text is read line by line with blank lines
 * removed. It is then loaded behind a stylesheet link, and colors are applied once each page
 * finishes. A touch listener keeps drag gestures inside the web view, and the close button
 * dismisses the sheet.
 */
package com.fenlaza.pmobile3.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.TermsAndConditionsBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class DialogTermsAndCondition : BottomSheetDialogFragment(), View.OnClickListener {

    private var mTermsAndConditionBinding: TermsAndConditionsBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() : DialogTermsAndCondition {
            return DialogTermsAndCondition()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The content view is set directly on the dialog here, so no onCreateView is needed.
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        mTermsAndConditionBinding = TermsAndConditionsBinding.inflate(layoutInflater)
        mTermsAndConditionBinding?.root?.let { dialog.setContentView(it) }
        initViews()
        initListener()

        return dialog
    }

    private fun initViews() {
        mTermsAndConditionBinding?.let { dialog ->
            try {
                // If there is no context, an empty string comes back and only the stylesheet link
                // is loaded. If an IOException is thrown, it is caught and nothing is loaded.
                readFromAssets(context, "communitytermcondition_ver2.txt")?.run {
                        dialog.webView.initWebViewDetail(this)
                }
            } catch (e: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    private fun readFromAssets(context: Context?, filename: String?): String? {
        if (context != null) {
            val reader = BufferedReader(InputStreamReader(if (filename != null) context.assets.open(filename) else null))
            val sb = StringBuilder()
            var mLine = reader.readLine()
            while (mLine != null) {
                // Blank lines are dropped and each kept line ends with a newline, so "a\n\nb"
                // becomes "a\nb\n".
                if (mLine.isNotEmpty()) {
                    sb.append(mLine).append("\n")
                }
                mLine = reader.readLine()
            }
            reader.close()
            return sb.toString()
        }

        return ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.initWebViewDetail(html: String) {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // this@initWebViewDetail refers to the WebView receiver rather than the anonymous
                // client, and it is given the main background color.
                this@initWebViewDetail.applyBgColorJS(R.color.colorMainBackground, R.color.colorRegular)
                super.onPageFinished(view, url)
            }
        }
        settings.javaScriptEnabled = true
        loadDataWithBaseURL("file:///android_asset/", "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/>" + html, "text/html", "utf-8", null)
    }

    private fun initListener() {
        mTermsAndConditionBinding?.btnClose?.setOnClickListener(this)
        // Stops the parent bottom sheet from taking touch events, so drags scroll the page instead
        // of the sheet. The event is then passed to the web view itself, and true marks it as
        // handled.
        mTermsAndConditionBinding?.webView?.setOnTouchListener { view, e ->
            view?.parent?.requestDisallowInterceptTouchEvent(true)
            view?.onTouchEvent(e)
            true
        }
    }

    override fun onClick(v: View?) {
        mTermsAndConditionBinding?.let { dialog ->
            if (v == dialog.btnClose) {
                dismiss()
            }
        }
    }
}
