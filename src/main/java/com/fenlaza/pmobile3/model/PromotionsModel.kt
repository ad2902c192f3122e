/*
 * Pairs an integer image value with text; both fields are reassignable.
 */
package com.fenlaza.pmobile3.model

data class PromotionsModel(
    var imageContent: Int,
    var textContent: String
)
