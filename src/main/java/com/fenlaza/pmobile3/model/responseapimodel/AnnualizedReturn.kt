/*
 * Pairs a period label with its return value, both optional strings.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class AnnualizedReturn (
    val period:String? = null,
    val value:String? = null
)
