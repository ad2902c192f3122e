/*
 * Holds one deficit record; every field is nullable and defaults to null, so any may be absent.
 */
package com.fenlaza.pmobile3.model

data class FundDeficit(val deficitAmount: List<DeficitAmount>? = null,
                       val highLight: Boolean? = null,
                       val lastUpdated: String? = null,
                       val note: String? = null)
