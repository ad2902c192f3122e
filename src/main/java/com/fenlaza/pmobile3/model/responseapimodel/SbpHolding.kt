/*
 * One holding row; every field, prices and values included, is a nullable string.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class SbpHolding(
    val companyName: String?,
    val lastDone: String?,
    val totalShare: String?,
    val dollarprice: String?,
    val profitloss: String?,
    val marketValue: String?
)
