/*
 * Holds a device's id, type and type display text, each nullable.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class Device(
    val id: String?,
    val type: String?,
    val typeDisplay: String?
)
