/*
 * Serializable allocation entry with percentage, assets, colour code and two ids, where every
 * field is nullable and defaults to null.
 */
package com.fenlaza.pmobile3.model

import java.io.Serializable

data class AllocationModel(
    val allocationPercent: Double? = null,

    val assets: List<String>? = null,

    val colorCode: String? = null,

    val investment: String? = null,

    val riskPortfolioAllocationID: Long? = null,

    val riskToleranceID: Long? = null

) : Serializable
