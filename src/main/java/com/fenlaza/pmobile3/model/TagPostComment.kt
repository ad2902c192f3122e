/*
 * Mutable holder for a tag symbol, the tag text and two text parts.
 */
package com.fenlaza.pmobile3.model

data class TagPostComment(
    var tagSymbol: Char? = null,
    var tag: CharSequence? = null,
    var tempText: String? = null,
    var remainText: String? = null
)
