/*
 * Holds one counter's quote and fund details from a response, with no behaviour of its own. Every
 * property is read-only, nullable and defaults to null, so an instance can be built with any
 * subset of fields, and callers must null-check each one before use.
 */
package com.fenlaza.pmobile3.model.usso.response

/**
 * Prices, changes, volumes and returns are kept as text rather than numbers, so any arithmetic or
 * sorting needs parsing first. isPreMarketval is the only non-string field: a Boolean? that can be
 * true, false or null.
 */
class CounterInfoItemResponse(
    val product: String? = null,
    val productIcon: String? = null,
    val counterName: String? = null,
    val delayIndiciator: String? = null,
    val lastDone: String? = null,
    val change: String? = null,
    val changePercent: String? = null,
    val bid: String? = null,
    val ask: String? = null,
    val getbVolK: String? = null,
    val getsVolK: String? = null,
    val volK: String? = null,
    val open: String? = null,
    val high: String? = null,
    val low: String? = null,
    val prevClose: String? = null,
    val currency: String? = null,
    val asset: String? = null,
    val oneYearReturn: String? = null,
    val threeYearReturn: String? = null,
    val oneYearAnnReturn: String? = null,
    val threeYearAnnReturn: String? = null,
    val minInvestment: String? = null,
    val subInvestment: String? = null,
    val serviceCharge: String? = null,
    val closingAuctionPrice: String? = null,
    val lotSize: String? = null,
    val timeDone: String? = null,
    val isPreMarketval: Boolean? = null,
    val premarketLastDone: String? = null,
    val premarketChange: String? = null,
    val premarketChangePercent: String? = null,
    val symbol: String? = null,
    val pmpTopic: String? = null,
    val counterID: String? = null,
    val spread: String? = null,
    val spTickSize: String? = null,
    val dealingDate: String? = null
)
