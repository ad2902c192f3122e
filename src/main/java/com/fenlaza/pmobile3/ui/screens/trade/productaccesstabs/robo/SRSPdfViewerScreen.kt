/*
 * Fills in the PDF viewer for one fixed form: title, saved file name and success text come from
 * string resources, and the link is a constant URL.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import com.fenlaza.pmobile3.R

class SRSPdfViewerScreen : PdfViewerScreen() {

    override fun nameOfScreen() = getString(R.string.downloadDepositFormLabel)

    override fun nameOfFile() = getString(R.string.depositFormLabel)

    override fun messageSuccess(): String = getString(R.string.downloadFormSuccessLabel)

    override fun linkPdf(): String {
        return "https://downloads.example/uploads/transaction-form-srs.pdf"
    }

}
