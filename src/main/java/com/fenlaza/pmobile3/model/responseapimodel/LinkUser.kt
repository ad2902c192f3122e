/*
 * Groups nafUserName and nric with the list of linked Device records.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class LinkUser(
    val devices: List<Device>,
    val nafUserName: String,
    val nric: String
)
