/*
 * A full-screen activity that shows a locally stored PDF. The file path arrives as the "PDF_LINK"
 * intent extra from JavaScriptInterface. onCreate inflates the binding, reads the path, sets the
 * toolbar and then renders the file straight away.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ActivityPdfAccountManagementViewerScreenBinding
import timber.log.Timber
import java.io.File

class PdfAccountManagementViewerScreenActivity : AppCompatActivity() {
    private lateinit var mBinding:ActivityPdfAccountManagementViewerScreenBinding
    /**
     * Holds the PDF file path taken from the intent, not an account number.
     */
    private var mAccountNo:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding= ActivityPdfAccountManagementViewerScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // toString turns a missing extra into the text "null". The resulting file then does not
        // exist, and the renderer's onError only logs it.
        mAccountNo=intent.getStringExtra("PDF_LINK").toString()
        setupToolbar()
        initObserver()
    }
    private fun setupToolbar(){
        mBinding.tvToolbarTitle.visibility= View.VISIBLE
        mBinding.tvToolbarTitle.text=getString(R.string.acountManagementLabel)
        mBinding.btnBack.setOnClickListener {
            // Finishing returns to the screen that launched the viewer.
            finish()
        }
    }
    private fun initObserver(){
        // The File built here is never null, so loadPdfView always goes on to render.
        loadPdfView(File(mAccountNo))
    }
    private fun loadPdfView(pdfData: File?) {
        if (pdfData == null) return
                // Opens at page 0 with vertical scrolling and double-tap zoom. Load and page
                // errors are only logged, so a bad file leaves the viewer blank.
                mBinding.pdfViewer.fromFile(pdfData)
                	.enableSwipe(true) // allows to block changing pages using swipe
                	.swipeHorizontal(false)
                	.enableDoubletap(true)
                	.defaultPage(0)
                	.onError { t: Throwable ->
                		Timber.e(t)
                	}
                	.onPageError { page: Int, t: Throwable ->
                		Timber.e(t)
                	}
                	.enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                	.password(null)
                	.scrollHandle(null)
                	.enableAntialiasing(true) // improve rendering a little bit on low-res screens
                	.spacing(8) // in dp
                	.load()

    }
}
