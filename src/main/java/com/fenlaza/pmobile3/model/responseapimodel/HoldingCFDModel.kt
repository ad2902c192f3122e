/*
 * Holds a holdings response: currency and exchange codes, totals, update time and entry list, made
 * Serializable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.io.Serializable
import java.util.ArrayList

/**
 * isExpand is the only mutable property and defaults to true, unlike the null defaults.
 */
data class HoldingCFDModel(
        val code: Int? = null,
        val msg: String? = null,
        val currencyCode: String? = null,
        val exchangeCode: String? = null,
        val totalMarketValue: String? = null,
        val unrealizedProfitLoss: String? = null,
        val lastUpdated: String? = null,
        val list: ArrayList<HoldingListModel>?=null,
        var isExpand:Boolean = true
): Serializable
