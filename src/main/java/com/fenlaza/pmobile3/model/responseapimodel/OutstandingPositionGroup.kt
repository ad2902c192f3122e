/*
 * Groups OutstandingPosition items under a header and a summary with its color; all fields are
 * nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class OutstandingPositionGroup(
        val groupHeader: String? = null,
        val groupSummary: String? = null,
        val groupSummaryColor: String? = null,
        val list: List<OutstandingPosition>? = null
)
