/*
 * Immutable record in which each field is optional and defaults when omitted, so any subset of
 * named arguments builds an instance. No parsing or checking happens here, so prices, amounts and
 * dates stay as raw text.
 */
package com.fenlaza.pmobile3.model

data class BondCounterInfo(
    val counterID: String? = null,
    val basis: String? = null,
    val bidPrice: String? = null,
    val bidYield: String? = null,
    val offerPrice: String? = null,
    val offerYield: String? = null,
    val bondDesc: String? = null,
    val bondName: String? = null,
    val callDate: String? = null,
    val couponFrequency: String? = null,
    val couponRate: String? = null,
    val couponType: String? = null,
    val currency: String? = null,
    val decimalDisplay: Int = 0,
    val isin: String? = null,
    val exchangeCode: String? = null,
    val incrementInvAmt: String? = null,
    val instrumentCode: String? = null,
    val issuer: String? = null,
    val lastCouponDate: String? = null,
    val nextCouponDate: String? = null,
    val maturityDate: String? = null,
    val maximumInvAmt: String? = null,
    val maximumPrice: String? = null,
    val minimumInvAmt: String? = null,
    val productCode: String? = null
)
