/*
 * Every property has a default, so it can be built with no arguments; all but hideType may be
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class StockTimeSalesModel(
    val PmpFID: String? = null,
    val PmpTopic: String? = null,
    val code: Int? = null,
    val msg: String? = null,
    val hideType : Boolean = true,
    val timeSales : ArrayList<TimeSalesModel>? = null,
    val totalPage : Int? = null
)
