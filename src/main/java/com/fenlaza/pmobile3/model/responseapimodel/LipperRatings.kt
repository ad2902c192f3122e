/*
 * Holds a classification and four rating values, each an optional string that defaults to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class LipperRatings (
    val classification: String? = null,
    val totalReturn: String? = null,
    val consistentReturn: String? = null,
    val preservation: String? = null,
    val expense: String? = null
)
