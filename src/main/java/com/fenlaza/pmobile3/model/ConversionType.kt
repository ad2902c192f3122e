package com.fenlaza.pmobile3.model

/** A kind of currency conversion: its tab title and the value sent for it. */
data class ConversionType(
    val text: String? = null,
    val value: String? = null
)
