/*
 * Wraps one page of results, serialized under the keys total_page and responses.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

/**
 * Unless other values are given, totalPage is -1 and response is empty.
 */
data class PagingResponseModel<out T>(
    @SerializedName("total_page")
    val totalPage: Int = -1,
    @SerializedName("responses")
    val response: List<T> = emptyList()
)
