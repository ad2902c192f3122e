/*
 * Carries the data for a cancel request; only currentProduct may be null.
 */
package com.fenlaza.pmobile3.model

data class FundHistoryCancelRequest(
    val currentDate: String,
    val currentProduct: String?,
    val wdProcessNos: String,
    val ccProcessNos: String,
    val password: String
)
