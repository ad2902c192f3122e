/*
 * Shows the FAQ document whose address comes from a JSON list of URLs cached in preferences. A
 * link ending in .pdf is shown in the PDF view, after being downloaded into the app's PDF
 * directory if no file of that name is there yet; any other link is loaded in the web view. The
 * work starts from onResume, so it runs again each time the fragment comes back to the foreground.
 * Every step reaches the views through the binding made in onCreateView, using null-safe calls.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.help

import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentFAQScreenBinding
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.Urls
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder.PdfFileUtils
import timber.log.Timber
import java.io.File
import java.net.URL

class FAQScreen : BaseFragment() {

    private var mFragmentFAQScreenBinding: FragmentFAQScreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PRDownloader must be initialized before downloadPdfFromInternet can start a download, so
        // this runs in onCreate, ahead of the first onResume.
        PRDownloader.initialize(context)
    }

    override fun onResume() {
        super.onResume()
        setUpViewPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentFAQScreenBinding = FragmentFAQScreenBinding.inflate(inflater)
        return mFragmentFAQScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }



    private fun setUpViewPage() {
        // An empty preference fails the check below, and then neither view is set up.
        val listUrl =
            PrefUtil.getInstance(requireContext()).getValue("KEY_LIST_URL", "")
        if (!TextUtils.isEmpty(listUrl)) {
            val urls = Gson().fromJson(listUrl, Urls::class.java)
            try {
                // The check ignores case, so a link ending in .PDF also takes the PDF path.
                if (urls.faq.toString().endsWith(".pdf", true)) {
                    // Only the last segment of the URL path becomes the local name, and the query
                    // is dropped: a path of /docs/faq.pdf gives faq.pdf.
                    val fileName = File(URL(urls.faq.toString()).path).name
                    // The cache is keyed by file name alone, so an existing file with that name is
                    // shown without contacting the server.
                    if (!File(PdfFileUtils.getRootDirPath(requireContext()), fileName).exists()) {
                        downloadPdfFromInternet(
                            urls.faq.toString(),
                            PdfFileUtils.getRootDirPath(requireContext()),
                            fileName
                        )
                    } else {
                        showPdfFromFile(
                            File(
                                PdfFileUtils.getRootDirPath(requireContext()),
                                fileName
                            )
                        )
                    }
                } else {
                    // The web view replaces the PDF view, and its client is set before loadUrl so
                    // that the first page already uses it.
                    mFragmentFAQScreenBinding?.pdfViewFAQ?.visibility = View.GONE
                    mFragmentFAQScreenBinding?.webViewFAQ?.visibility = View.VISIBLE
                    mFragmentFAQScreenBinding?.webViewFAQ?.webViewClient = MyWebViewClient()
                    mFragmentFAQScreenBinding?.webViewFAQ?.loadUrl(urls.faq.toString())
                }
            } catch (e: Exception) {
                // A malformed FAQ URL throws here from the URL constructor; it is only logged, and
                // the screen stays empty.
                e.printStackTrace()
            }
        }
    }

    //download pdf file from internet
    private fun downloadPdfFromInternet(url: String?, dirPath: String?, fileName: String?) {
        // The file is written to dirPath/fileName, the same location setUpViewPage checks on later
        // visits, so a finished download is reused.
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val pdfFile = File(dirPath, fileName)
                    showPdfFromFile(pdfFile)
                }

                override fun onError(pdfDownloadError: com.downloader.Error?) {
                    // The toast appears only while the fragment is still attached to an activity.
                    activity?.let {
                        it.showCustomToast(pdfDownloadError.toString())
                    }
                }

            })
    }



    internal fun showPdfFromFile(file: File?) {
        // The file opens at its first page with vertical scrolling, and load and page errors are
        // logged rather than shown to the user.
        mFragmentFAQScreenBinding?.pdfViewFAQ
            ?.fromFile(file)
            ?.enableSwipe(true)
            ?.swipeHorizontal(false)
            ?.enableDoubletap(true)
            ?.defaultPage(0)
            ?.onError { t -> Timber.e(t) }
            ?.onPageError { _, t -> Timber.e(t) }
            ?.enableAnnotationRendering(true)
            ?.password(null)
            ?.scrollHandle(null)
            ?.enableAntialiasing(true)
            ?.spacing(8)
            ?.load()
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true after loading the URL in the same view keeps every link inside this
            // web view.
            url?.let { view?.loadUrl(it) }
            return true
        }
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            var dialog: AlertDialog? = null

            activity?.let {
                with(AlertDialog.Builder(it)) {
                    setMessage(getString(R.string.invalidCertificateLabel))
                    setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        handler?.cancel()
                    }
                    // The dialog is built inside the let block, so it stays null when the fragment
                    // has no activity.
                    dialog = create()
                }
            }

            // With no dialog to show, the request is cancelled at once rather than left waiting
            // for an answer.
            dialog?.show() ?: handler?.cancel()
        }
    }
}
