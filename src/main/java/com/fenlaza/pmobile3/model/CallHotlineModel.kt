/*
 * Holds three optional strings, text, value and type, all defaulting to null.
 */
package com.fenlaza.pmobile3.model

data class CallHotlineModel(
    val text: String? = null,
    val value: String? = null,
    val type: String? = null
)
