/*
 * Wraps a futures trade-info response whose code, msg and Data payload are all non-null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeInfoFuturesModel (
    val code: Int,
    val data: Data,
    val msg: String
)
