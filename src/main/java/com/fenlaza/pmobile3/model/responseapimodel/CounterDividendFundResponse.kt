/*
 * Holds a dividend fund reply: message, status code and item list.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class CounterDividendFundResponse(
    val msg: String? = null,
    val code: Int? = null,
    val list: ArrayList<ItemDividendModel>? = null
)
