/*
 * Pairs a fixed title with a mutable status flag.
 */
package com.fenlaza.pmobile3.model

data class MenuSecondModel(
    val title: String,
    var status: Boolean
)
