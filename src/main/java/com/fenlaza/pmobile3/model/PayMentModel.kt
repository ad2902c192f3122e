/*
 * Immutable pair of a value string and its text string.
 */
package com.fenlaza.pmobile3.model

data class PayMentModel(
    val value:String,
    val text:String
)
