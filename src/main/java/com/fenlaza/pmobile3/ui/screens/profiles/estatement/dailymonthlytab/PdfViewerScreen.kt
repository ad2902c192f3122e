/*
 * Shows a statement PDF and lets the user save it to device storage. The account number and
 * statement arrive as fragment arguments, and loadData asks StatementViewModel to fetch the file
 * bytes. The LiveData observer then renders those bytes and decides whether the download button is
 * enabled. Saving goes through MainActivity: a save callback is registered, a file-creation
 * request is made, and the chosen uri is handed back to the view model to write the bytes.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement.dailymonthlytab

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.databinding.FragmentPdfViewerBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.StatementXModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showSaveStorageDialog
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel
import timber.log.Timber

class PdfViewerScreen : BaseFragment() {
    private val mEStatementViewModel: StatementViewModel by viewModels()

    /**
     * Nulled in onDestroyView, so the safe calls below do nothing once the view is gone.
     */
    private var mBinding: FragmentPdfViewerBinding? = null

    private var mStatement: StatementXModel? = null
    private var mAccountNo = ""
    private var isDownloaded = false

    /**
     * Keeps the latest save-result dialog so the dismiss override can close it.
     */
    private var dialogGlobal: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getString returns the empty default when the key is absent or holds null, and
            // onLoadInitial then skips the fetch.
            mAccountNo = it.getString(ARG_ACCOUNT_NO, "")
            mStatement = it.getParcelable(ARG_STATEMENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        initObserver()
    }

    override fun loadData() {
        super.loadData()

        onLoadInitial()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun setupToolbar() {
        mBinding?.let { binding ->
            binding.tvToolbarTitle.isVisible = true
            binding.tvToolbarTitle.text = mStatement?.displayName
            binding.btnBack.setOnClickListener { activity?.onBackPressed() }

            binding.btnDownload.isVisible = true
            // Stays disabled until the observer receives non-null bytes.
            binding.btnDownload.isEnabled = false
            binding.btnDownload.setOnClickListener { downloadPdf() }
        }
    }

    private fun initObserver() {
        mEStatementViewModel.mDownloadFileLiveData.observe(viewLifecycleOwner) {
            // Null bytes keep the button disabled; bytes with isDownloaded false enable it.
            mBinding?.btnDownload?.isEnabled = it != null && !isDownloaded
            loadPdfView(it)
        }
    }

    private fun onLoadInitial() {
        val context = context ?: return
        // Without a context, an account number or a statement, no request is made and the button
        // stays disabled.
        if (mAccountNo.isBlank()) {
            return
        }
        if (mStatement == null) {
            return
        }

        mEStatementViewModel.getStatementDownload(
            context,
            mAccountNo,
            mStatement!!
        )
    }

    private fun loadPdfView(pdfData: ByteArray?) {
        // A null value leaves whatever the viewer already shows.
        pdfData ?: return
        mBinding?.let {
            // Renders from memory with vertical scrolling, opening on the first page with 8
            // spacing between pages; load and page errors are only logged.
            it.pdfViewer.fromBytes(pdfData)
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

    private fun downloadPdf() {
        val activity = activity as? MainActivity ?: return
        // Saving needs MainActivity as host and bytes already held by the LiveData; otherwise the
        // tap does nothing.
        val data = mEStatementViewModel.mDownloadFileLiveData.value ?: return

        // The callback is registered before createAndSaveFile, so it is in place when the activity
        // returns the chosen uri.
        activity.setCallbackSaveFile { uri ->
            mEStatementViewModel.saveDataToFile(activity, data, uri) {
                // A successful save disables the button, while a failed one leaves it enabled for
                // another try.
                mBinding?.btnDownload?.isEnabled = !it
                dialogGlobal = activity?.showSaveStorageDialog(
                    msg = getString(
                        if (it) R.string.saveFileSuccessFullyLabel
                        else R.string.saveFileErrorLabel
                    ),
                    isSuccess = it
                )
            }
        }

        // Falls back to the current epoch milliseconds as the file name when the statement has
        // none.
        activity.createAndSaveFile(
            mStatement?.fileName ?: System.currentTimeMillis().toString(),
            TYPE_PDF
        )
    }

    companion object {
        private const val TYPE_PDF = "application/pdf"
        private const val ARG_ACCOUNT_NO = "ARG_ACCOUNT_NO"
        private const val ARG_STATEMENT = "ARG_STATEMENT"

        /**
         * Uses the same keys that onCreate reads. A null accountNo ends up as an empty string,
         * which blocks loading.
         */
        fun navigateFrom(fragment: Fragment, accountNo: String?, statement: StatementXModel) {
            fragment.findNavController().navigateWithAnim(
                R.id.pdfViewerScreen,
                bundleOf(
                    ARG_ACCOUNT_NO to accountNo,
                    ARG_STATEMENT to statement
                )
            )
        }
    }
}
