/*
 * Describes one speaker; all four fields are required, and image is an Int rather than text.
 */
package com.fenlaza.pmobile3.model

data class SpeakersModel(
    val image: Int,
    val name: String,
    val position: String,
    val content: String
)
