package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Pairs a result message and numeric code with a counter ID.
 */
data class CounterItemModel(val msg: String, val code: Int, val counterID: String)
