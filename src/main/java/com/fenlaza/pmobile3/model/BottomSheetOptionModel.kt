/*
 * A selectable option keyed by a generic type; only isSelected is mutable.
 */
package com.fenlaza.pmobile3.model

data class BottomSheetOptionModel<T>(
    val type: T,
    val drawableId: Int?,
    val name: String,
    var isSelected: Boolean = false,
    val colorInt: Int? = null
)
