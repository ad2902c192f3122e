/*
 * Title and amount text, with an optional colour-change flag left null by default.
 */
package com.fenlaza.pmobile3.model

data class AmountModel(
    val title: String?,
    val amount: String,
    var colorChange: Boolean? = null
)
