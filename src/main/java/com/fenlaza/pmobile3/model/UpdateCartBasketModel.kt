/*
 * Carries a basket update whose fields default to null; only invAmount can be reassigned.
 */
package com.fenlaza.pmobile3.model

data class UpdateCartBasketModel(
    val basketID:String? = null,
    var invAmount:String? = null,
    val fundCode:String? = null)
