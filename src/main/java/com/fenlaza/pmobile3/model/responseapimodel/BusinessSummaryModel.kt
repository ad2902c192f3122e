/*
 * Holds a summary text with its code, lastUpdated string and msg, all nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class BusinessSummaryModel(
        val businessSummary: String? = null,
        val code: Int? = null,
        val lastUpdated: String? = null,
        val msg: String? = null
)
