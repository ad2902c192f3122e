/*
 * Groups history items under a name, with a mutable expand flag that starts true.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransactionHistoryFeatureModifyModel(
    val name: String? = null,
    val data: ArrayList<TransactionHistoryFeatureItemModel>? = null,
    var isExpand: Boolean = true
)
