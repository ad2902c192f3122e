/*
 * Nullable bid-size bracket values, all defaulting to null, so a no-argument constructor call is
 * valid.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeBidSize(
        val bidSize: String? = null,

        val strProceed: String? = null,

        val endProceed: String? = null,

        val fkPercent: Int? = null,

        val fkIPOPercent: Int? = null,

        val fkUnit: String? = null
)
