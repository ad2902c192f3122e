/*
 * Wraps one nullable alertID string; AlertDeleteModel holds a list of these.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AlertID(
        val alertID: String? = null
)
