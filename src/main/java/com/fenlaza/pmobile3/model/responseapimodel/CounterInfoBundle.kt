/*
 * Carries a counter's identifying fields, all optional, in Serializable form; only market can be
 * reassigned.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.io.Serializable

data class CounterInfoBundle(
        val counterID: String? = null,
        val pmpTopic: String? = null,
        var market: String? = null,
        val product: String? = null,
        val delayIndicator: String? = null,
        val exchange: String? = null

):Serializable{
}
