/*
 * Holds one market item row with every field optional, each defaulting to null.
 */
package com.fenlaza.pmobile3.model

import kotlin.jvm.Transient

/**
 * originIndex carries the JVM transient modifier, so Gson skips it by default, yet as a
 * constructor property it still counts in equals and hashCode.
 */
data class MarketUtItemModel(
        var product: String? = null,
        var productIcon: String? = null,
        var counterName: String? = null,
        var counterID: String? = null,
        var change: String? = null,
        var changePercent: String? = null,
        var bid: String? = null,
        var date: String? = null,
        var returnPrice: String? = null,
        var oneYearReturn: String? = null,
        var threeYearRetrun: String? = null,
        var delayIndicator: String? = null,
        var market: String? = null,
        var symbol: String? = null,

        @Transient
        var originIndex : Int? = null
)
