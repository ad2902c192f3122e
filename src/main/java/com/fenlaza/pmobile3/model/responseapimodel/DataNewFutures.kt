/*
 * Holds a news item's ids, title and publish time, each nullable and null by default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DataNewFutures(
    val categoryID: String? = null,
    val contentURI: String? = null,

    val id: String? = null,
    val publishedTime: String? = null,
    val title: String? = null
)
