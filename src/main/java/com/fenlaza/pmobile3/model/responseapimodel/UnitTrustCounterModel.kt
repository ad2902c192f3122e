/*
 * Carries a reply's message, numeric code and fund list, each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class UnitTrustCounterModel(
        var msg: String? = null,
        var code: Int? = null,
        var fundList: ArrayList<FundCounterUnitTrustModel>? = null
)
