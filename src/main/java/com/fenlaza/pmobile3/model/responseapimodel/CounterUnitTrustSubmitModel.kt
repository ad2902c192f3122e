/*
 * Holds the fields of a fund order request, covering the new fund and an existing fund, as
 * optional mutable strings, and renders the whole object as JSON text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.Gson

data class CounterUnitTrustSubmitModel(
    var amount: String? = null,
    var dividendOption: String? = null,
    var existingAmount: String? = null,
    var existingFrequency: String? = null,
    var existingFundCode: String? = null,
    var existingFundSource: String? = null,
    var frequency: String? = null,
    var fundCode: String? = null,
    var fundCurrency: String? = null,
    var fundName: String? = null,
    var fundSource: String? = null,
    val iniInvAmt: String = "0.00",
    var paymentCurrency: String? = null,
    var requestType: String? = null
) {
    /**
     * Gson's default settings leave out null properties, so only the fields that were set appear
     * in the output, plus iniInvAmt, which is always present because it defaults to 0.00 and
     * cannot be reassigned.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
