/*
 * Shows an account summary page in one web view and opens pages the user taps there in a second,
 * overlay web view. loadData asks the trade view model for the summary form URL, themed to match
 * the app setting, and initListener passes any non-empty result to loadWebView. Tapped links in
 * the summary go to loadWebViewMT5, which shows the overlay and sends PDF URLs through an embedded
 * online viewer. The close button hides the overlay and blanks it, so the summary is visible
 * again.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.mt5cfd

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.fenlaza.pmobile3.constant.ThemeMt5Cfd
import com.fenlaza.pmobile3.constant.ThemeType
import com.fenlaza.pmobile3.constant.TypeMt5Cfd
import com.fenlaza.pmobile3.databinding.FragmentAccountManagerBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isPDFUrlExist
import com.fenlaza.pmobile3.local.SettingGeneralApp
import com.fenlaza.pmobile3.model.responseapimodel.Mt5CfdResponse
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.BaseWebViewMT5
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class AccountManagerScreen : BaseFragment() {
    lateinit var mBinding: FragmentAccountManagerBinding
    private val mTradeViewModel = TradeViewModel()
    /**
     * Written by the overlay's onPageStarted for every load and read by its
     * shouldOverrideUrlLoading to decide whether a PDF link gets wrapped.
     */
    var mIsFirstPDF = false


    override fun loadData() {
        super.loadData()
        // If the fragment has no context, the let yields null, which never equals the dark value,
        // so the light theme is requested.
        val typeDark = if (context?.let { SettingGeneralApp(it).theme.toString() } == ThemeType.DARK.value) {
            ThemeMt5Cfd.DARK.value
        } else {
            ThemeMt5Cfd.LIGHT.value
        }
        mTradeViewModel.getMt5CfdOnlineForms(typeDark, TypeMt5Cfd.SUMMARY.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAccountManagerBinding.inflate(layoutInflater)
        // The observer and the overlay's client are set up here, before any response or tapped
        // link can arrive.
        initListener()
        settingWebViewMT5()
        return mBinding.root
    }

    private fun initListener() {
        mTradeViewModel.mMt5CfdLiveData.observe(viewLifecycleOwner) {
            // A null response or a null url both end as null here, and the check below then skips
            // loading.
            val data = (it.data() as Mt5CfdResponse?)?.url

            if (data.isNotNullOrEmpty()) {
                loadWebView(data.toString())
            }
        }

        mBinding.ivClose.setOnClickListener {
            mBinding.flWebView.visibility = View.GONE
            mBinding.webViewAccountManager.visibility = View.VISIBLE
            // Blanking the overlay means the next opened link does not briefly show the previous
            // page.
            mBinding.webViewMT5?.loadUrl("about:blank")
        }
    }

    private fun loadWebView(url: String) {
        // Setting for web view
        mBinding.webViewAccountManager.run {
            webViewClient = object : BaseWebViewMT5(activity) {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request?.url.toString().isNotNullOrEmpty()) {
                        val urlLoading = request?.url.toString()

                        // Only navigations started by a user gesture open in the overlay;
                        // redirects and script-driven loads stay in the summary view through the
                        // base client.
                        if (request?.hasGesture() == true) {
                            mBinding.flWebView.visibility = View.VISIBLE
                            // The summary page itself is not navigating away, so its spinner is
                            // hidden rather than left running.
                            mBinding.prgWebView.visibility = View.GONE
                            loadWebViewMT5(urlLoading)
                            return true
                        }
                    }

                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mBinding.prgWebView.visibility = View.VISIBLE
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    mBinding.prgWebView.visibility = View.GONE
                }
            }

            settings.javaScriptEnabled = true

            loadUrl(url)
        }

    }

    private fun settingWebViewMT5() {
        mBinding.webViewMT5.run {
            isClickable = true
            settings.javaScriptEnabled = true
            webViewClient =  object : BaseWebViewMT5(activity) {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Example: tapping a .pdf link on an ordinary page loads it through the
                    // document viewer, but when the current page is already a PDF the link loads
                    // directly.
                    if (isPDFUrlExist(request?.url.toString()) && !mIsFirstPDF) {
                        mBinding.webViewMT5.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(request?.url.toString())}")
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    mBinding.prgWebViewMT5.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // Remember whether the page being loaded is itself a PDF, so its links are not wrapped in the viewer again
                    mIsFirstPDF = url != null && isPDFUrlExist(url)

                    mBinding.prgWebViewMT5.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The close button appears only once an overlay page has finished; nothing
                    // here hides it again.
                    mBinding.ivClose.visibility = View.VISIBLE
                }
            }
        }
    }

    internal fun loadWebViewMT5(url: String) {
        mBinding.webViewMT5.run {
            // URLs opened from the summary use this viewer address, while PDF links followed
            // inside the overlay use the one in shouldOverrideUrlLoading.
            if (isPDFUrlExist(url)) {
                loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
            } else {
                loadUrl(url)
            }
        }
    }


}
