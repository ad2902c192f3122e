/*
 * Holds an optional files value, kept as a nullable string.
 */
package com.fenlaza.pmobile3.model.conversation.response

data class Metadata(
    val files: String? = null
)
