/*
 * Pairs a currency with its supported withdrawal types; toString returns only the currency.
 */
package com.fenlaza.pmobile3.model

data class WithdrawalType(
    val currency: String,
    val supportedWithdrawalType: List<SupportedWithdrawalType>
) {
    override fun toString(): String {
        return currency
    }
}
