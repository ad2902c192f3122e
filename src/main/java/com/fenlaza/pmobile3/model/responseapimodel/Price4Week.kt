/*
 * Holds high and low prices and their dates, each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Price4Week(
    val high: String? = null,
    val highDate: String? = null,
    val low: String? = null,
    val lowDate: String? = null
)
