/*
 * Groups CFD history entries under one currency and date with a subtotal; list starts empty and
 * isExpand starts true.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransactionHistoryCurrencyCFD(
    var currency: String? = null,
    var date: String? = null,
    val subtotal: String?= null,
    var list: ArrayList<ListTransactionHistoryCFDModel>? = arrayListOf(),
    var isExpand: Boolean = true)
