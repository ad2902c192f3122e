/*
 * Groups AlertID entries with a counterID; both are nullable and default to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AlertDeleteModel(
        val alertIDs: List<AlertID>? = null,
        val counterID: String? = null
)
