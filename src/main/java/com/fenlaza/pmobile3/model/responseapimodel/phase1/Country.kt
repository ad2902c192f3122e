/*
 * Country entry with a code and a name, plus a local checked flag.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class Country(
    @Transient
    var checked: Boolean = false,
    val code: String? = null,
    val name: String? = null
)
