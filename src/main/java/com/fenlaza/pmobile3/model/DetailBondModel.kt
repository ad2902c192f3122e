/*
 * Holds one instrument's quote and bond details as a single immutable value: status code and
 * message, price and volume figures, pre-market figures, a nested CfdContractInfo, and bond dates,
 * yields and coupon rate. Nothing here computes or checks values.
 */
package com.fenlaza.pmobile3.model

/**
 * Each property is nullable with a null default, so any subset of arguments builds an instance.
 * Prices, yields and dates are Strings, so callers must parse them before arithmetic. Data-class
 * equality and copy() cover every property.
 */
data class DetailBondModel(
	val msg: String? = null,
	val code: Int? = null,
	val product: String? = null,
	val productIcon: String? = null,
	val counterName: String? = null,
	val market: String? = null,
	val delayIndicator: String? = null,
	val lastDone: String? = null,
	val change: String? = null,
	val changePercent: String? = null,
	val bid: String? = null,
	val ask: String? = null,
	val getbVolK: String? = null,
	val getsVolK: String? = null,
	val volK: String? = null,
	val open: String? = null,
	val prevClose: String? = null,
	val low: String? = null,
	val high: String? = null,
	val remark: String? = null,
	val remarkDesc: String? = null,
	val fiftyTwoWkHigh: String? = null,
	val fiftyTwoWkLow: String? = null,
	val cpf: Boolean? = null,
	val lastDoneDate: String? = null,
	val cfdContractInfo: CfdContractInfo? = null,
	val pmpTopic: String? = null,
	val symbol: String? = null,
	val closingAuctionPrice: String? = null,
	val lotSize: String? = null,
	val fxSpreadSize: String? = null,
	val decimalPosition: String? = null,
	val upDown: String? = null,
	val currency: String? = null,
	val securityType: String? = null,
	val ipoPrice: String? = null,
	val isPreMarket: Boolean? = null,
	val premarketLastDone: String? = null,
	val premarketChange: String? = null,
	val premarketChangePercent: String? = null,
	val highlightPosition: Int? = null,
	val highlightLength: Int? = null,
	val bondInstrumentCode: String? = null,
	val maturityDate: String? = null,
	val callDate: String? = null,
	val bidYield: String? = null,
	val offerYield: String? = null,
	val couponRate: String? = null
)
