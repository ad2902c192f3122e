/*
 * Holds a text and value pair, both optional and defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class ContactUsCategory(
    val text: String? = null,
    val value: String? = null
)
