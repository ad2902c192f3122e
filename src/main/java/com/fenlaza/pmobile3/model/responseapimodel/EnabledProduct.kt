/*
 * Nullable response model listing an enabled product's markets and its order-status URL plus
 * alternatives.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class EnabledProduct(
    val markets: ArrayList<Market>? = null,
    val orderStatusAlternativeURL: List<String>? = null,
    val orderStatusURL: String? = null,
    val product: String? = null
)
