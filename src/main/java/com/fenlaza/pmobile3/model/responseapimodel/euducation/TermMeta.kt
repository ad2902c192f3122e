/*
 * A mutable, nullable key and value pair.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

data class TermMeta(
        var key: String? = null,
        var value: String? = null
)
