/*
 * Carries a UT transaction history response as java.io.Serializable; isExpand and transHistory are
 * var, so holders can change them after creation.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.io.Serializable

data class TransactionHistoryCashPlusUTModel(
    val code: Int? = null,
    val msg: String? = null,
    val totalRow: String? = null,
    val lastUpdated: String? = null,
    val currencies: ArrayList<String>? = null,
    var isExpand: Boolean = false,
    var transHistory: ArrayList<TransHistoryModelUT>? = null
) : Serializable
