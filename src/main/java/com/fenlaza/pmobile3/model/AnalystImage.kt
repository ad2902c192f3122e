/*
 * Image URL with its height and width, both kept as nullable strings.
 */
package com.fenlaza.pmobile3.model

data class AnalystImage(
    val height: String? = null,
    val url: String? = null,
    val width: String? = null
)
