/*
 * Carries a response's message, code, topic, fId and page count, all required and non-null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeSummaryModel (
    val msg: String,
    val code: Int,
    val pmpTopic: String,
    val fId: Int,
    val totalPage: Int
)
