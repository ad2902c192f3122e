/*
 * Loads the fund-transfer form into a single WebView. loadData chooses a dark or light theme value
 * from the app setting, falling back to light when the context is null. It then requests the
 * fund-transfer form through TradeViewModel, and the observer registered in onCreateView loads the
 * returned URL. All navigation stays inside this one WebView, whose plain client only toggles the
 * progress bar.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.mt5cfd

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenlaza.pmobile3.constant.ThemeMt5Cfd
import com.fenlaza.pmobile3.constant.ThemeType
import com.fenlaza.pmobile3.constant.TypeMt5Cfd
import com.fenlaza.pmobile3.databinding.FragmentFundTransferBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.local.SettingGeneralApp
import com.fenlaza.pmobile3.model.responseapimodel.Mt5CfdResponse
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel

class FundTransferScreen : BaseFragment() {
    private lateinit var mBinding: FragmentFundTransferBinding
    private val mTradeViewModel = TradeViewModel()

    override fun loadData() {
        super.loadData()
        val typeDark = if (context?.let { SettingGeneralApp(it).theme.toString() } == ThemeType.DARK.value) {
            ThemeMt5Cfd.DARK.value
        } else {
            ThemeMt5Cfd.LIGHT.value
        }
        mTradeViewModel.getMt5CfdOnlineForms(typeDark, TypeMt5Cfd.FUND_TRANSFER.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFundTransferBinding.inflate(layoutInflater)

        // The observer is registered here because it needs viewLifecycleOwner, which exists only
        // once the view is being created.
        initObserver()

        return mBinding.root
    }

    private fun initObserver() {
        // Responses that are null or carry an empty url are ignored, so the WebView keeps whatever
        // it last showed.
        mTradeViewModel.mMt5CfdLiveData.observe(viewLifecycleOwner) {
            val data = (it.data() as Mt5CfdResponse?)?.url

            if (data.isNotNullOrEmpty()) {
                loadWebView(data.toString())
            }
        }
    }

    private fun loadWebView(url: String) {
        mBinding.webViewFundTransfer.run {
            // A fresh client is attached on every emission; the spinner shows from page start
            // until content first commits.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mBinding.prgWebView.visibility = View.VISIBLE
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    mBinding.prgWebView.visibility = View.GONE
                }
            }

            // Scripting is enabled before loadUrl so the form's scripts can run on its first load.
            settings.javaScriptEnabled = true

            loadUrl(url)

        }

    }

}
