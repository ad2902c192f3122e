/*
 * Shows an account-opening web page inside a web view. loadData asks ProfileViewModel for the
 * account-opening data, and the observer registered in onViewCreated passes each emitted model to
 * loadWebView, which loads its acctOpeningUrl. The back image and the hardware back key step back
 * through the web history before leaving the screen, while the close button calls the activity's
 * back handling at once.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.cfdactivation

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatImageView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentCFDActivationScreenBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.AccountOpeningModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.MyBaseWebView
import com.fenlaza.pmobile3.viewmodels.profile.ProfileViewModel

class CFDActivationScreen: BaseFragment(), View.OnKeyListener {

    private var mCFDAccountOpeningBinding: FragmentCFDActivationScreenBinding? = null
    private val mProfileViewModel : ProfileViewModel by lazy { ProfileViewModel() }
    private var alreadyEvaluated : Boolean = false

    companion object{
        @JvmStatic
        fun newInstance(): CFDActivationScreen {
            return CFDActivationScreen()
        }
    }

    override fun loadData() {
        super.loadData()
        // Without an attached context no request is made, so no URL is ever delivered to the web
        // view.
        context?.let{
            mProfileViewModel.getAccountOpening(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mCFDAccountOpeningBinding = FragmentCFDActivationScreenBinding.inflate(layoutInflater)
        return mCFDAccountOpeningBinding?.root
    }

    override fun onDestroyView() {
        // The web view is destroyed while the binding still references it; nulling the binding
        // first would leave the web view alive with no reference to reach it.
        mCFDAccountOpeningBinding?.wvCFDAccountOpening?.destroy()
        mCFDAccountOpeningBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initWebView runs before initObserver so the clients are in place before any URL from the
        // view model is loaded.
        initWebView()
        initObserver()
        initListener()
    }

    private fun initWebView() {
        mCFDAccountOpeningBinding?.let { binding ->
           binding.wvCFDAccountOpening?.apply {
                webChromeClient = WebChromeClient()
                // Keep every navigation inside this web view
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        // Every link is loaded in this same view; a null url is not loaded, but
                        // true is still returned, so that navigation is simply dropped.
                        url?.let { this@apply.loadUrl(url) }
                        return true
                    }
                }
            }
        }
    }

    private fun initListener() {
        mCFDAccountOpeningBinding?.apply {
            imageBack.setOnClickListener(this@CFDActivationScreen)
            wvCFDAccountOpening.setOnKeyListener(this@CFDActivationScreen)
            btnCloseWebSite.setOnSafeclickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun initObserver() {
        mProfileViewModel.mAccountOpening.observe(viewLifecycleOwner) {
            loadWebView(it)
        }
    }

    private fun loadWebView(model: AccountOpeningModel?) {
        // A null model or a null acctOpeningUrl returns early and leaves the currently shown page
        // as it is.
        val url = model?.acctOpeningUrl ?: return
        mCFDAccountOpeningBinding?.wvCFDAccountOpening?.loadUrl(url)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v) {
            // The clicked view is matched against imageBack found in the root view; with no
            // history, for example on the first page, the activity's back handling runs instead.
            requireView().findViewById<AppCompatImageView>(R.id.imageBack) -> {
                mCFDAccountOpeningBinding?.wvCFDAccountOpening?.apply {
                    if (canGoBack()) {
                        goBack()
                    } else {
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN is handled, so one physical press (a down and an up event) moves back
        // exactly one page; returning false when there is no history lets the default back
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event?.action == KeyEvent.ACTION_DOWN
            && v == requireView().findViewById<MyBaseWebView>(R.id.wvCFDAccountOpening)
            && requireView().findViewById<MyBaseWebView>(R.id.wvCFDAccountOpening).canGoBack()
            ) {
            requireView().findViewById<MyBaseWebView>(R.id.wvCFDAccountOpening).goBack()
            return true
        }
        return false
    }
}
