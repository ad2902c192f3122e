/*
 * Pairs a required status string with an optional value string.
 */
package com.fenlaza.pmobile3.model

data class ChartInformation(
    val status: String,
    val value: String?
)
