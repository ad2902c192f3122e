/*
 * Response holder that pairs a numeric code and message with CounterDetail entries and disclaimer
 * texts.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DisCoverRecommendedModel(
    val code: Int,
    val counterList: List<CounterDetail>,
    val disclaimers: List<String>,
    val msg: String,
    val needDisclaimer: String
)
