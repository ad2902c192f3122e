/*
 * Pairs one currency with its list of TransHistoryModel entries and a mutable isExpand flag, which
 * defaults to true.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransHistoryModifyModel(
        var currency: String , var listCurrency: ArrayList<TransHistoryModel>, var isExpand: Boolean = true
)
