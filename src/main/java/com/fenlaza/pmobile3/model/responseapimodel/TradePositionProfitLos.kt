/*
 * One exchange with its position rows; isExpand defaults to expanded.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradePositionProfitLos(var exchange: String? = null, var listExchange: List<TradePositionExchangeModel>? = null, var isExpand: Boolean = true)
