/*
 * Pairs a message and numeric code with a nullable list of news items.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class FutureFxCategoryNews(
        val msg: String? = null,
        val code: Int? = null,
        val data: List<FutureFxNewsModel>? = null
)
