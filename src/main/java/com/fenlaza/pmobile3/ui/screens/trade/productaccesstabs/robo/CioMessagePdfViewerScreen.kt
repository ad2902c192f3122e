/*
 * Shows an investor letter PDF through PdfViewerScreen and fills its override hooks with a screen
 * title, a success message, a file name and a link. The name and the link come from the arguments
 * under KEY_FILE_NAME and KEY_FILE_LINK.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.os.Bundle
import com.fenlaza.pmobile3.R

class CioMessagePdfViewerScreen : PdfViewerScreen() {

    private var fileName = ""
    private var fileLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fileName = arguments?.getString(KEY_FILE_NAME)
        val fileLink = arguments?.getString(KEY_FILE_LINK)
        // If either argument is missing, the screen backs out and both fields stay empty strings.
        if (fileName == null || fileLink == null) {
            exitScreen()
        } else {
            this.fileName = fileName
            this.fileLink = fileLink
        }
    }

    override fun nameOfScreen() = getString(R.string.investorLetterLabel)

    override fun nameOfFile() = fileName

    override fun linkPdf() = fileLink

    override fun messageSuccess() = getString(R.string.downloadInvestorLetterSuccessfullyLabel)

    private fun exitScreen() {
        activity?.onBackPressed()
    }

    companion object {
        const val KEY_FILE_NAME = "KEY_FILE_NAME_CIO_MESSAGE"
        const val KEY_FILE_LINK = "KEY_FILE_LINK_CIO_MESSAGE"
    }
}
