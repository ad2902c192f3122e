/*
 * Holds one asset class with its median and trailer fee as nullable text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.UUID

data class CPFTrailerFeeModel(
    val assetClass : String? = null,
    val median: String? =null,
    val trailerFee: String? =null,
    val id: String = UUID.randomUUID().toString()
)
