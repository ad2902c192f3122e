package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.databinding.FragmentWedViewDeepLinkRoBoScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class WedViewDeepLinkRoBoScreen : BaseFragment(), View.OnKeyListener {

  /**
   * Holds the view binding only between onCreateView and onDestroyView, so the fragment keeps no
   * reference to a destroyed view.
   */
  private var binding: FragmentWedViewDeepLinkRoBoScreenBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentWedViewDeepLinkRoBoScreenBinding.inflate(layoutInflater)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Clients and settings are set before initListener loads the first page, so that load already
    // runs with JavaScript on and with this WebViewClient.
    initWedView()

    initListener()
  }


  private fun initListener() {
    binding?.let {
      it.btnBack.setOnClickListener(this)
      it.wvDeepLinkRobo.loadUrl("https://app.example/")
      it.wvDeepLinkRobo.setOnKeyListener(this)
    }
  }

  private fun initWedView() {
    binding?.wvDeepLinkRobo?.let { mWedView ->
      mWedView.webChromeClient = WebChromeClient()
      mWedView.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
          view: WebView?,
          url: String?
        ): Boolean {
          // Loading each requested URL in this same WebView and returning true keeps all link
          // navigation inside the screen. A null URL is simply consumed.
          url?.let {
            mWedView.loadUrl(it)
          }
          return true
        }
      }
      mWedView.settings.displayZoomControls = false
      mWedView.settings.javaScriptEnabled = true
    }
  }
  /**
   * Posts an empty bundle under this key on the activity's fragment manager, where a listener
   * registered for that key can pick it up.
   */
  private fun setKeySelectedTabWatchList (){
    activity?.supportFragmentManager?.let { mFragmentMgr ->
      mFragmentMgr.setFragmentResult("KEY_GO_TO_WATCH_LIST_TAB", bundleOf())
    }
  }

  override fun onClick(v: View?) {
    when (v) {
      binding?.btnBack -> {
        onBackPressed()
        setKeySelectedTabWatchList()
      }
    }
  }

  override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
    val mWebView = binding?.wvDeepLinkRobo
    // Only a back key-down on the web view with history steps back and consumes the event. Key-up,
    // other keys and an empty history return false, leaving the event to default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (event?.action == KeyEvent.ACTION_DOWN) {
        if (v == mWebView) {
          mWebView?.let {
            if (it.canGoBack()) {
              it.goBack()
              return true
            }
          }
        }
      }
    }
    return false
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared here so the binding does not outlive the destroyed view hierarchy.
    binding = null
  }
}
