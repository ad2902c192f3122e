/*
 * Holds a response code, a message and a mutable list of TransactionInformationUT entries,
 * serializable through java.io.Serializable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.io.Serializable
import java.util.ArrayList

data class TradeTransactionInformationUT(
    val code: Int? = null,
    val msg: String? = null,
    var statusInfo: ArrayList<TransactionInformationUT>? = null
) : Serializable
