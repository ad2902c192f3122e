/*
 * API response holding a message, a numeric code and CounterSbp rows.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class CounterSbpModel(
    var msg: String? =null,
    var code : Int? =null,
    var counterList: List<CounterSbp>? = null
)
