/*
 * Pairs an optional tag string with a checked flag.
 */
package com.fenlaza.pmobile3.model

/**
 * isCheck is a var starting false, so selection toggles in place.
 */
data class ProductTagTypeModel(
    val tag: String? = null,
    var isCheck: Boolean = false
)
