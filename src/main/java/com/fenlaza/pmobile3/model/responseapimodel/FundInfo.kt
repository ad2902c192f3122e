/*
 * Carries one fund's descriptive attributes as strings and a nullable isRSP flag; launchDate and
 * launchPrice stay unparsed text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Every property defaults to null, so callers must handle absent values.
 */
data class FundInfo(
    val currency: String? = null,
    val source: String? = null,
    val psplRisk: String? = null,
    val cpfRisk: String? = null,
    val assetClass: String? = null,
    val sector: String? = null,
    val launchDate: String? = null,
    val launchPrice: String? = null,
    val geography: String? = null,
    val benchmarkIndex: String? = null,
    val priceType: String? = null,
    val priceMadeKnownOn: String? = null,
    val cutOffTime: String? = null,
    val isRSP: Boolean? = null,
    val fundSrcDesc: String? = null,
    val objective: String? = null
)
