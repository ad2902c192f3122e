/*
 * Alert record whose fields all default to null, except alertValue, which defaults to the string
 * "0".
 */
package com.fenlaza.pmobile3.model.responseapimodel

/**
 * Only alertField, alertID and alertValue are var, so only those can change after construction.
 */
data class Alert(
        val alertType: String? = null,
        var alertField: String? = null,
        var alertID: String? = null,
        var alertValue: String? = "0",
        val highlight: Boolean? = null,
        val latestValue: String? = null,
        val operator: String? = null,
        val updatedTime: String? = null,
        val updatedTimestamp: String? = null,
        val alertKey: Int?=null
)
