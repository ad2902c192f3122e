/*
 * A tag's key and name, with mutable flags for selected and all-tag.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

data class TagsCustomModel(
        val key: String,
        val tagName: String,
        var isSelected: Boolean = false,
        var isTagAll: Boolean = false
)
