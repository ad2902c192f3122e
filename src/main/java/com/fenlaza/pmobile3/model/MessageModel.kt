/*
 * Holds one message; every field is optional and highlight defaults to false.
 */
package com.fenlaza.pmobile3.model

data class MessageModel(
    val messageID: String? = null,
    val title: String? = null,
    val content: String? = null,
    val time: String? = null,
    val highlight: Boolean = false
)
