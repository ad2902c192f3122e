/*
 * Pairs a numeric response code with a nullable list of counter entries.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TopCounterFxInvestModel(
        val code: Int?=null,
        val data: List<TopCounterDataFxInvestModel>?=null
)
