/*
 * Shows a risk disclosure statement full screen: the title comes from a parcelable in the
 * arguments and the body is a PDF named by that model's content URL. onViewCreated derives a file
 * name from the URL. It shows a copy already stored under PdfFileUtils' root directory, or else
 * downloads the file with PRDownloader and shows it once the download completes. The close and
 * acknowledge buttons both release the PDF view, but only close dismisses; acknowledge hands off
 * to the callback given through newInstance.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentLayoutRiskDislosureDialogBinding
import com.fenlaza.pmobile3.model.WithDrawTermConditionModify
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder.PdfFileUtils
import timber.log.Timber
import java.io.File
import java.net.URL

class DialogRiskDisclosureForm(
    private val clickAcknowledgeListener: (() -> Unit)? = null
) : DialogFragment(), View.OnClickListener {

    private var mDialogTermAndCondition: FragmentLayoutRiskDislosureDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
        // PRDownloader must be initialized before downloadPdfFromInternet builds a request, so
        // this runs in onCreate, ahead of onViewCreated.
        PRDownloader.initialize(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDialogTermAndCondition = FragmentLayoutRiskDislosureDialogBinding.inflate(layoutInflater)
        return mDialogTermAndCondition?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && arguments?.getParcelable<WithDrawTermConditionModify>(
                TERM_CONDITION_ARG
            ) != null
        ) {
            val mWithDrawTermConditionModify =
                arguments?.getParcelable<WithDrawTermConditionModify>(TERM_CONDITION_ARG)
            mDialogTermAndCondition?.apply {
                tvToTradeDepositTerm.text = getString(R.string.riskDisclosureStatementFormLabel)
                mWithDrawTermConditionModify?.let {
                    tvTernDesc.text = it.title
                    btAcknowledge.visibility = View.VISIBLE
                }
            }

            // init pdf viewer
            try {
                val pdfUrl = mWithDrawTermConditionModify?.content
                // Only the URL path gives the name, so a query string is ignored: for a URL whose
                // path is /docs/risk.pdf followed by a query, fileName is risk.pdf.
                val filePath = URL(pdfUrl).path
                val fileName = File(filePath).name

                val dirPath = PdfFileUtils.getRootDirPath(requireContext())
                val outputFile = File(dirPath, fileName)

                //if the pdf is already downloaded and opened once, it would be directly visible to you
                if (!outputFile.exists()) {
                    // The stored copy is looked up by file name alone, so a different URL ending
                    // in the same name shows the stored file without downloading.
                    downloadPdfFromInternet(
                        pdfUrl!!,
                        dirPath,
                        fileName
                    )
                } else showPdfFromFile(File(dirPath, fileName))
            } catch (e: Exception) {
                // A null or malformed content URL throws inside this block, which leaves the
                // dialog open with no document.
                e.printStackTrace()
            }
        }
        // Listeners are attached even when no argument was given, so close still works on an empty
        // dialog.
        initListener()
    }

    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        PRDownloader.download(
            url,
            dirPath,
            fileName
        ).build()
            .start(object : OnDownloadListener {
                // Runs after PRDownloader has written the file to dirPath under fileName, so the
                // same path is rebuilt here to open it.
                override fun onDownloadComplete() {
                    val downloadFile = File(dirPath, fileName)
                    showPdfFromFile(downloadFile)
                }

                override fun onError(pdfDownloadError: Error?) {
                    activity?.let {
                        it.showCustomToast(
                            pdfDownloadError.toString()
                        )
                    }
                }
            })
    }

    /**
     * Loads the file into the PDF view starting at the first page. It scrolls vertically by swipe,
     * has double tap enabled, renders annotations and uses no password. Load and page errors are
     * only logged through Timber.
     */
    fun showPdfFromFile(file: File?) {
        mDialogTermAndCondition?.apply {
            webViewTradeDeposit.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onError { t -> Timber.e(t) }
                .onPageError { _, t -> Timber.e(t) }
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(8)
                .load()
        }
    }

    private fun initListener() {
        mDialogTermAndCondition?.apply {
            ivDepositTermClose.setOnClickListener(this@DialogRiskDisclosureForm)
            btAcknowledge.setOnClickListener(this@DialogRiskDisclosureForm)
        }
    }

    /**
     * Matches the clicked view by identity against the two bound views; any other view does
     * nothing.
     */
    override fun onClick(view: View?) {
        mDialogTermAndCondition?.apply {
            when (view) {
                ivDepositTermClose -> {
                    webViewTradeDeposit?.recycle()
                    dismiss()
                }
                // Releases the PDF view but does not dismiss, so the dialog stays open unless the
                // callback closes it.
                btAcknowledge -> {
                    webViewTradeDeposit?.recycle()
                    clickAcknowledgeListener?.invoke()
                }
            }
        }
    }

    companion object {
        private const val TERM_CONDITION_ARG = "TERM_CONDITION_ARG"

        /**
         * The callback goes into the constructor while the model goes into the arguments, so only
         * the model is part of the saved fragment state.
         */
        @JvmStatic
        fun newInstance(termOnlineForm: WithDrawTermConditionModify, callBack: () -> Unit) =
            DialogRiskDisclosureForm(callBack)
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            TERM_CONDITION_ARG,
                            termOnlineForm
                        )
                    }
                }
    }
}
