/*
 * Immutable value holder with three required strings: id, spid and type.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Device(
    val id: String,
    val spid: String,
    val type: String
)
