/*
 * Groups three nullable strings for the thousand, min and max values.
 */
package com.fenlaza.pmobile3.model

data class DecimalFormatModel(
    val thousand: String?,
    val min: String?,
    val max: String?,
)
