/*
 * Image size and address, each nullable and defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

data class FeaturedIMG(
    val height: Int? = null,
    val url: String? = null,
    val width: Int? = null
)
