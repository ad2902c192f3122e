package com.fenlaza.pmobile3.model

/**
 * Values stored under the positional keys "0", "1" and "2".
 */
data class PortfolioFieldResponse(
        val `0`: String,
        val `1`: String,
        val `2`: String
)
