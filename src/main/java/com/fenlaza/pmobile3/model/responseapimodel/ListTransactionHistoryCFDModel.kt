/*
 * Holds one optional description and amount pair as strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ListTransactionHistoryCFDModel(val description: String? = null, val amount: String? = null)
