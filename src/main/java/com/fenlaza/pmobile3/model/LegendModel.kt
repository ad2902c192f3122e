/*
 * Pairs a CSS class and legend name with a color that callers may set later.
 */
package com.fenlaza.pmobile3.model

data class LegendModel(
    val cssClass: String? = null,
    val nameLegend: String? = null,
    var color: Int? = null
)
