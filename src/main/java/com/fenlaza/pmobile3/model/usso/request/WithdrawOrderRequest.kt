/*
 * Holds the JSON body of an order request as a Gson-mapped data class, with nested objects for the
 * instrument, trading client and dynamic tags. Every property is nullable and defaults to null, so
 * callers set only the fields they need through named arguments. With Gson's default settings,
 * null properties are left out of the JSON that is written.
 */
package com.fenlaza.pmobile3.model.usso.request

import com.google.gson.annotations.SerializedName

data class WithdrawOrderRequest(

	@field:SerializedName("triggerAction")
	val triggerAction: String? = null,

	@field:SerializedName("orderType")
	val orderType: String? = null,

	@field:SerializedName("distToMarket")
	val distToMarket: Int? = null,

	@field:SerializedName("handlInst")
	val handlInst: String? = null,

	@field:SerializedName("instrument")
	val instrument: Instrument? = null,

	@field:SerializedName("submitTrader")
	val submitTrader: String? = null,

	@field:SerializedName("expiryDate")
	val expiryDate: String? = null,

	@field:SerializedName("clorId")
	val clorId: String? = null,

	@field:SerializedName("action")
	val action: String? = null,

	@field:SerializedName("orderQty")
	val orderQty: Int? = null,

	@field:SerializedName("currency")
	val currency: String? = null,

	@field:SerializedName("payment")
	val payment: Int? = null,

	@field:SerializedName("triggerPriceDirection")
	val triggerPriceDirection: String? = null,

	@field:SerializedName("withdrawBy")
	val withdrawBy: String? = null,

	@field:SerializedName("orderNo")
	val orderNo: String? = null,

	@field:SerializedName("triggerPrice")
	val triggerPrice: Int? = null,

	@field:SerializedName("limitPrice")
	val limitPrice: Int? = null,

	@field:SerializedName("dynamicTags")
	val dynamicTags: List<DynamicTagsItem>? = null,

	@field:SerializedName("triggerTradingSession")
	val triggerTradingSession: String? = null,

	@field:SerializedName("tradingClient")
	val tradingClient: TradingClient? = null,

	@field:SerializedName("instruction")
	val instruction: String? = null,

	@field:SerializedName("filler")
	val filler: Int? = null,

	@field:SerializedName("trailingStep")
	val trailingStep: Int? = null,

	@field:SerializedName("oddLot")
	val oddLot: String? = null,

	@field:SerializedName("position")
	val position: String? = null,

	@field:SerializedName("triggerType")
	val triggerType: String? = null,

	@field:SerializedName("validity")
	val validity: String? = null,

	@field:SerializedName("triggerInstrumentCode")
	val triggerInstrumentCode: String? = null,

	@field:SerializedName("inBroker")
	val inBroker: String? = null,

	@field:SerializedName("contigencyType")
	val contigencyType: Int? = null
)
