/*
 * Shows a full-screen dialog with a title and a web view that displays one terms text taken from
 * the fragment arguments. newInstance puts the model into the arguments. onCreateView inflates the
 * binding, and onViewCreated then runs initView followed by initListener. The content is loaded
 * either as an address or as HTML behind a stylesheet link. When a page finishes loading, two
 * color resources are applied through applyBgColorJS, and the close icon dismisses the dialog.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentDialogTermAndConditionBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.model.WithDrawTermConditionModify

class DialogTermAndCondition : DialogFragment(), View.OnClickListener {

    private var mDialogTermAndCondition: FragmentDialogTermAndConditionBinding? = null

    companion object {

        private const val TERM_CONDITION_ARG = "TERM_CONDITION_ARG"

        @JvmStatic
        fun newInstance(termOnlineForm: WithDrawTermConditionModify) : DialogTermAndCondition {
            // The model is kept in the arguments Bundle because Android restores fragment
            // arguments when the fragment is recreated, so it must be Parcelable.
            return DialogTermAndCondition().apply {
              arguments = Bundle().apply {
                  putParcelable(TERM_CONDITION_ARG, termOnlineForm)
              }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a full-screen theme with no action bar, so the dialog covers the whole screen
        // instead of floating.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView, initListener and onClick all reach the binding through ?.let, so each does
        // nothing while this field is still null.
        mDialogTermAndCondition = FragmentDialogTermAndConditionBinding.inflate(layoutInflater)
        return mDialogTermAndCondition?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        mDialogTermAndCondition?.let { dialog ->
            arguments?.let { bundle ->
                val termOnlineForm = bundle.getParcelable<WithDrawTermConditionModify>(TERM_CONDITION_ARG)
                // If the argument is missing, the title and web view keep whatever the layout
                // gives them.
                termOnlineForm?.let { onlineForm ->
                    dialog.tvTernDesc.text = onlineForm.title

                    val webViewTradeDeposit = dialog.webViewTradeDeposit
                    onlineForm.content?.run {
                        // isLoadUrl decides whether content is treated as an address to fetch or
                        // as HTML markup to render.
                        if (onlineForm.isLoadUrl) {
                            webViewTradeDeposit.loadUrl(this)
                        } else {
                            val mimeType = "text/html"
                            val encoding = "utf-8"
                            val htmlText = "<link rel=\"stylesheet\" type=\"text/css\" href=\"styleDialogTermsAndConditions.css\"/>" + this
                            webViewTradeDeposit.loadDataWithBaseURL("file:///android_asset/", htmlText, mimeType, encoding, null)
                        }
                    }

                    // After every page load, applyBgColorJS is called with the drag-over
                    // background color and the regular color.
                    webViewTradeDeposit.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            webViewTradeDeposit.applyBgColorJS(R.color.colorDragOverBackground, R.color.colorRegular)
                            super.onPageFinished(view, url)
                        }
                    }
                    webViewTradeDeposit.settings.javaScriptEnabled = true
                }
            }
        }
    }

    private fun initListener() {
        mDialogTermAndCondition?.let { dialog ->
            dialog.ivDepositTermClose?.setOnClickListener(this)
        }
    }

    /**
     * Only the close icon is registered with this listener, and a click on any other view does
     * nothing.
     */
    override fun onClick(v: View?) {
        mDialogTermAndCondition?.let { dialog ->
            if (v == dialog.ivDepositTermClose) {
                dismiss()
            }
        }
    }

}
