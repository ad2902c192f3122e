/*
 * Holds optional text, a mutable value and a color id; equality compares all three.
 */
package com.fenlaza.pmobile3.model

data class Language(
    val text: String? = null,
    var value: String? = null,
    val colorId: Int? = null
)
