/*
 * Holds one smart-portfolio goal; every field is nullable and defaults to null.
 */
package com.fenlaza.pmobile3.model

data class SmartPortfolioGoalModel(
    val description: String? = null,
    val id: String? = null,
    val name: String? = null
)
