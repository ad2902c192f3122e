/*
 * Wraps a history reply: an optional message, numeric code and EnetHistoryModel list.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EnetHistoryResponse(
    val msg: String? = null,
    val code: Int? = null,
    val history: List<EnetHistoryModel>? = null,
)
