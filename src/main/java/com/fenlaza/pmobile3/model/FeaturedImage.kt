/*
 * Image size and location fields, all optional strings that default to null.
 */
package com.fenlaza.pmobile3.model

data class FeaturedImage(
    val height: String? = null,
    val url: String? = null,
    val width: String? = null
)
