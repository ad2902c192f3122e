/*
 * Holds a unit trust holdings response: a result code and message, a list of holding rows, and
 * totals, percentages and a last-updated time, all kept as strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

/**
 * Every property has a default, so an empty instance needs no arguments; needDisclaimer alone is
 * non-null and defaults to false.
 */
data class TradeUnitTrustHoldingModel(val code: Int? = null,
                                      val currency: String? = null,
                                      val disclaimers: String? = null,
                                      val holdings: ArrayList<TradeUnitTrustHoldingDataModel>? = null,
                                      val lastUpdated: String? = null,
                                      val msg: String? = null,
                                      val needDisclaimer: Boolean = false,
                                      val total: String? = null,
                                      val totalCost: String? = null,
                                      val totalMarketValue: String? = null,
                                      val unrealizedPLtotalPercent: String? = null)
