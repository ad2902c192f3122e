/*
 * Wraps a numeric code, a message and a list of NewsHeadline items; all three default to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class MyFutureNewsModel(
    val code: Int? = null,
    val msg: String? = null,
    val data : List<NewsHeadline>? = null,
)
