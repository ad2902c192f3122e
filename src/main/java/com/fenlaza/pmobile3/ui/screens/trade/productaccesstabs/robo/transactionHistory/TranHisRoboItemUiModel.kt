package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory

/**
 * One row of a currency group in the robo transaction history, taken as is from a TxHistory entry.
 */
data class TranHisRoboItemUiModel(
    val txDateTrue: String? = null,
    val prDate: String? = null,
    val description: String? = null,
    val debit: String? = null,
    val credit: String? = null,
    val balFwd: Double? = null
)
