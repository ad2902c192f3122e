/*
 * Holds one suggestion tag with all fields nullable; currentTag's field is marked transient.
 */
package com.fenlaza.pmobile3.model

data class SuggestionTagModel(
    val tagType: Char? = null,
    val id: String? = null,
    val tagName: String? = null,
    val image: String? = null,
    val categoryCd: String? = null,
    @Transient val currentTag: String?= null
    )
