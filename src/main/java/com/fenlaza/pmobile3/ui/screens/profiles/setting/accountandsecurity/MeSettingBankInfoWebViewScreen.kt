/*
 * Dialog fragment that shows the page named by the URL_STRING argument in a WebView, under a
 * toolbar whose back button pops the navigation back stack. onCreateDialog applies the theme and
 * window animation, onCreateView inflates the binding, and onViewCreated sets the title, loads the
 * page and wires the button.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting.accountandsecurity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSupportScreenBinding

class MeSettingBankInfoWebViewScreen : DialogFragment() {

    private var mBinding: FragmentSupportScreenBinding? = null

    companion object{
        const val URL_STRING = "URL_STRING";
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSupportScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog because the base dialog reads the theme
        // when it is constructed.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        // If the dialog has no window yet, the animation is silently skipped.
        dialog.window?.attributes?.windowAnimations = R.style.DialogFragmentAnimation
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        mBinding?.let {
            it.toolbar?.apply {
                btnBack?.setOnClickListener {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun initView() {
        mBinding?.let {
            it.toolbar.tvToolbarTitle.visibility = View.VISIBLE
            it.toolbar.tvToolbarTitle.text = getString(R.string.backLabel)

            // Null when there are no arguments or the key is missing; the WebView then stays
            // blank.
            val mUrl = arguments?.getString(URL_STRING)

            // Enabled before loadUrl so scripts run from the first page load.
            it.webViewBase.settings.javaScriptEnabled = true

            mUrl?.let { _url->
                it.webViewBase.loadUrl(_url)
            }
        }
    }

}
