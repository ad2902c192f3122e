/*
 * Holds a counter's product, market and alert data for one trigger entry.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.Alert

/**
 * Every field has a default, so a no-argument instance is valid; isSelect alone is mutable and
 * starts false.
 */
data class TriggerModel(

    val counterID: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val counterName: String? = null,
    val delayIndicator: String? = null,
    val market: String? = null,
    var isSelect: Boolean = false,
    val alerts: List<Alert>? = null
)
