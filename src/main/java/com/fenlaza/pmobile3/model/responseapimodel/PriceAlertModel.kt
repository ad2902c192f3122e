/*
 * One price alert: ID, on/off switch, type and value, each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PriceAlertModel(
    val alertID: String? = null,
    val alertSwitch: Boolean? = null,
    val alertType: String? = null,
    val alertValue: String? = null
)
