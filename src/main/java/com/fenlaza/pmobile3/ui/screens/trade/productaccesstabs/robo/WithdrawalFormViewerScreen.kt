package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.URL_WITHDRAWAL_FORM

/**
 * Cash account transaction form viewer, opened from the cash form download screen.
 */
class WithdrawalFormViewerScreen : PdfViewerScreen() {

    override fun nameOfScreen() = getString(R.string.downloadDepositFormLabel)

    override fun nameOfFile() = getString(R.string.depositFormLabel)

    override fun messageSuccess(): String = getString(R.string.downloadFormSuccessLabel)

    override fun linkPdf(): String = URL_WITHDRAWAL_FORM
}
