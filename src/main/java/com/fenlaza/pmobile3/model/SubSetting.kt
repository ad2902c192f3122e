/*
 * Pairs a display label and a key with a boolean value and an integer message type.
 */
package com.fenlaza.pmobile3.model

data class SubSetting(
    val display: String,
    val key: String,
    val value: Boolean,
    val messageType: Int
)
