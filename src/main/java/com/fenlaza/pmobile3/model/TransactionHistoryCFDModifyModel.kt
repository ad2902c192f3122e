/*
 * Pairs a currency with a mutable TransactionHistoryCurrencyCFD list that starts empty; isMoreItem
 * starts true.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCurrencyCFD

data class TransactionHistoryCFDModifyModel(
    var currency: String? = null,
    var listCurrency: ArrayList<TransactionHistoryCurrencyCFD> = ArrayList(),
    var isMoreItem: Boolean = true
)
