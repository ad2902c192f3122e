/*
 * Holds one market's primary and delayed URLs with alternative lists, each optional and defaulting
 * to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Market(
    val alternativeDelayedURLs: List<String>? = null,
    val alternativeURLs: List<String>? = null,
    val market: String? = null,
    val primaryDelayedURL: String? = null,
    val primaryURL: String? = null,
)
