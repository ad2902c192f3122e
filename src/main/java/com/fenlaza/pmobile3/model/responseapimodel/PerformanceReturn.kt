/*
 * Pairs a period label with its value, both nullable strings defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PerformanceReturn(
    val period: String? = null,
    val value: String? = null
)
