/*
 * Wraps a response code, a message and a list of DataFutures entries, all nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DetailFuturesModel(
    val code: Int? = null,
    val msg: String? = null,
    var data: List<DataFutures>? = null
)
