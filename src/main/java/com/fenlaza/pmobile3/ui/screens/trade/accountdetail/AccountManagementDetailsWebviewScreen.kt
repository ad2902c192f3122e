/*
 * Shows an account-management web page inside an account-detail screen and can switch to an
 * in-screen PDF viewer for a local file. loadData asks mAccountDetailViewModel for the page URL.
 * The URL comes back through mAccountManagementLiveData, which initObserver watches. setupWebview
 * then loads it and sets up settings, downloads, a script bridge named "Android" and link and
 * certificate handling. The binding from onCreateView is shared by every method, so the others
 * only act once the view exists. loadUrlInToPDF moves to the UI thread and covers the WebView with
 * the flWebView overlay, and ivClose hides the overlay again.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.thread.PictureThreadUtils
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProfileItemType
import com.fenlaza.pmobile3.databinding.FragmentAccountSummaryWebviewBinding
import timber.log.Timber
import java.io.File

class AccountManagementDetailsWebviewScreen : AccountDetailScreen() {

    /**
     * Stays null until onCreateView runs, so every use goes through ?. or !!.
     */
    private var mFragmentFAQScreenBinding: FragmentAccountSummaryWebviewBinding?=null
    override fun loadData() {
        super.loadData()
        activity?.let {
            // Nothing is returned here; the URL arrives later through mAccountManagementLiveData,
            // and showShimmer is handed over as a callback. The call is skipped when the fragment
            // has no activity.
            mAccountDetailViewModel.getTradeAccountManagementURL(it,false,::showShimmer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentFAQScreenBinding=FragmentAccountSummaryWebviewBinding.inflate(inflater)
        // Runs after the binding is assigned because it reads the header view from it.
        initView()
        return mFragmentFAQScreenBinding?.root
    }

    private fun initView() {
        // Missing arguments give null, and the == true checks below treat null as false. For
        // example, CAN_SHOW_HEADER true with no ESTATEMENT_TYPE2 shows the header with its default
        // title.
        val showHeader=  arguments?.getBoolean("CAN_SHOW_HEADER",false)
        val isEstatement =arguments?.getBoolean(ProfileItemType.ESTATEMENT_TYPE2.name,false)
        if(showHeader==true){
            mFragmentFAQScreenBinding?.ipoHeaderAMD?.apply {
                setVisibility(View.VISIBLE)
                if(isEstatement==true) setTitle(context.getString(R.string.eStatementLabel))
                setOnClickBackListener {
                    // Goes through the dispatcher so registered back callbacks run as they would
                    // for a system back press.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    private fun initObserver(){
        // Tied to viewLifecycleOwner, so each new view re-subscribes and reloads the latest URL,
        // and every emitted URL reloads the page.
        mAccountDetailViewModel.mAccountManagementLiveData.observe(viewLifecycleOwner) { url ->
            setupWebview(url)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViewPage(url: String) {
        // Sets up the WebView with MyWebViewClient, and download URLs are simply loaded in the
        // same view.
        mFragmentFAQScreenBinding?.apply {
            this.webViewAM?.apply{
                webViewClient = MyWebViewClient()
                this.loadUrl(url)
                this.settings.javaScriptEnabled = true
                this.settings.setSupportMultipleWindows(true)
                this.settings.javaScriptCanOpenWindowsAutomatically=true
                this.settings.defaultTextEncodingName = "utf-8"
                setDownloadListener(DownloadListener { url, _, _, _, _ ->
                    this.loadUrl(url)
                })

            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebview(url: String) {
        mFragmentFAQScreenBinding?.apply {
            webViewAM?.apply {
                loadUrl(url)
                settings.javaScriptEnabled = true
                // The download URL is forced non-null and passed to getBase64StringFromBlobUrl,
                // whose result is loaded as the view's next URL. Scripts can then report back
                // through the "Android" interface added below.
                setDownloadListener(DownloadListener { urlPath: String?, _: String?, _: String?, _: String?, _: Long ->
                    this.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(urlPath!!))
                })

                settings.setSupportZoom(true)
                // Always fetches from the network and ignores cached copies.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.databaseEnabled = true
                settings.domStorageEnabled = true
                // Together with loadWithOverviewMode, this fits wide pages to the screen width.
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true

                // Exposes the blob download callback to page scripts as "Android"
                addJavascriptInterface(JavaScriptInterface(this@AccountManagementDetailsWebviewScreen), "Android")

                webViewClient = object : WebViewClient() {
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        // tel: and mailto: links go to an outside app through ACTION_VIEW, and
                        // every other link loads in this same WebView. Returning true stops the
                        // WebView from also handling the link itself.
                        if (
                            url.startsWith("tel:")
                            || url.startsWith("mailto:")
                        ) {
                            // Throws ActivityNotFoundException when no installed app handles the
                            // scheme.
                            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } else {
                            view.loadUrl(url)
                        }
                        return true
                    }

                    // The handler is only answered when the user taps Cancel, which cancels the
                    // load. No dialog appears when the fragment has no activity.
                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                        val builder = activity?.let { AlertDialog.Builder(it) }
                        builder?.apply {
                            setMessage(getString(R.string.invalidCertificateLabel))
                            setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                                handler.cancel()
                            }
                        }
                        val alertDialog = builder?.create()
                        alertDialog?.show()
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                    }

                    override fun onLoadResource(view: WebView, url: String) {}
                }
            }

        }
    }

    /**
     * Does nothing for a missing file. Otherwise it posts to the UI thread, because the view
     * changes in showPdfFromFile must run there.
     */
    fun loadUrlInToPDF(pdfFile: File) {
        if (pdfFile.exists()) {
            PictureThreadUtils.runOnUiThread { this.showPdfFromFile(pdfFile) }
        }
    }


    private fun showPdfFromFile(file: File) {
        mFragmentFAQScreenBinding?.apply {
            // The !! calls throw if these views are absent from the layout. The close button
            // reverses this swap.
            flWebView!!.setVisibility(View.VISIBLE)
            webViewAM!!.setVisibility(View.GONE)
            ivClose!!.setOnClickListener(View.OnClickListener {
                flWebView.setVisibility(View.GONE)
                webViewAM!!.setVisibility(View.VISIBLE)
            })


            // Scrolls vertically, opens on the first page and leaves 8 between pages. Load and
            // page errors are only logged.
            WebViewMT5?.fromFile(file)
                ?.enableSwipe(true) // allows to block changing pages using swipe
                ?.swipeHorizontal(false)
                ?.enableDoubletap(true)
                ?.defaultPage(0)
                ?.onError { t ->
                    Log.e("PDF LOAD ERROR", "showPdfFromFile: ", t)
                    Timber.e(t)
                }
                ?.onPageError { page, t -> Timber.e(t) }
                ?.enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                ?.password(null)
                ?.scrollHandle(null)
                ?.enableAntialiasing(true) // improve rendering a little bit on low-res screens
                ?.spacing(8) // in dp
                ?.load()
        }
    }

}
