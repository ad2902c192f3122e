/*
 * A base fragment that shows a PDF in a web view and lets the user save it to a file. Subclasses
 * supply the link, title, file name and success message. Pressing download checks connectivity and
 * then asks the host activity to create the target file. The callback registered in onCreate
 * passes the resulting uri and the link to the view model. The observer then turns the view
 * model's loading state into a progress indicator, followed by a toast or an error dialog. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.databinding.FragmentPdfSrsViewerBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.trade.PdfDownloadViewModel

abstract class PdfViewerScreen : BaseFragment() {
    /**
     * Every use goes through a safe call, so calls made while there is no view do nothing.
     */
    protected var mBinding: FragmentPdfSrsViewerBinding? = null
    protected val mViewModel: PdfDownloadViewModel by viewModels()

    /**
     * linkPdf() is read when the callback runs, not when it is registered. If the host is not
     * MainActivity, no callback is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.setCallbackSaveFile { uri ->
            mViewModel.downloadFileFromServer(context, uri, linkPdf())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPdfSrsViewerBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
    }

    private fun initObserve() {
        // Local to each initObserve call, so the flag starts over whenever the view is recreated.
        var sawLoading = false
        mViewModel.isLoading
            .observe(viewLifecycleOwner) { showLoading ->
                if (showLoading) {
                    sawLoading = true
                    (activity as? MainActivity)?.showProgress()
                } else {
                    (activity as? MainActivity)?.dismissProgress()
                    // Runs only when loading ends after it was seen starting under this view, so a
                    // success toast appears when such loading ends without an error message.
                    if (!sawLoading) return@observe
                    // Reset so a repeated not-loading value does not report the same result twice.
                    sawLoading = false
                    // The error is read at the moment loading ends, and a null value counts as
                    // success.
                    if (mViewModel.messageError == null) {
                        activity?.showCustomToast(messageSuccess())
                    } else {
                        mViewModel.messageError?.let {
                            showCommonDialogFragment(
                                parentFragmentManager,
                                dialogInput = DialogInput(message = it)
                            )
                        }
                    }
                }

            }
    }

    override fun loadData() {
        mBinding?.pdfViewer?.loadPDFUrl(linkPdf())
    }

    /**
     * Overrides that skip super lose the toolbar title and the progress handling for page loads.
     */
    protected open fun initView() {
        mBinding?.apply {
            tvToolbarTitle.text = nameOfScreen()
            // Page loads drive the same activity progress indicator that the download observer
            // uses.
            pdfViewer.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    (activity as? MainActivity)?.showProgress()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (activity as? MainActivity)?.dismissProgress()
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // Both buttons go to onClick, which tells them apart by comparing the view with the
            // binding fields.
            btnBack.setOnClickListener(this@PdfViewerScreen)
            btnDownload.setOnClickListener(this@PdfViewerScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            // Views other than these two fall through, so only super.onClick handles them.
            when (v) {
                btnBack -> {
                    activity?.onBackPressed()
                }
                btnDownload -> {
                    downLoadPdf()
                }
            }
        }
    }

    private fun downLoadPdf() {
        // With no connection the user gets a dialog, and no file is requested from the activity.
        if (!AppApplication.instance.isNetworkAvailable()) {
            showCommonDialogFragment(
                parentFragmentManager,
                dialogInput = DialogInput(message = getString(R.string.noInternetMess))
            )

        } else {
            (activity as? MainActivity)?.createAndSaveFile(nameOfFile(), "application/pdf")
        }
    }

    /**
     * This link is used both for display and as the download source.
     */
    abstract fun linkPdf(): String
    abstract fun nameOfScreen(): String
    abstract fun nameOfFile(): String
    abstract fun messageSuccess(): String

}
