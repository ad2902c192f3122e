/*
 * Holds two PerformanceReturn lists for one fund plus code and msg, all defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PerformanceModel(
    val annualizedReturn: List<PerformanceReturn>? = null,
    val code: String? = null,
    val fundName: String? = null,
    val msg: String? = null,
    val performanceReturn: List<PerformanceReturn>? = null

)
