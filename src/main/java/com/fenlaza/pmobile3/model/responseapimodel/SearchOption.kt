/*
 * Pairs a name with a reassignable binaryFlag; both default to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class SearchOption(
        var binaryFlag: Int? = null,
        val name: String? = null
)
