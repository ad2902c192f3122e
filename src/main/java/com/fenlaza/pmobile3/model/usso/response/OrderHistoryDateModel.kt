/*
 * Null-free list of order history dates, built by OrderHistoryDateResponse.
 */
package com.fenlaza.pmobile3.model.usso.response

data class OrderHistoryDateModel(
    val dates: List<DateItemModel> = arrayListOf(),
    val msg: String = "",
    val code: Int = 0
)
