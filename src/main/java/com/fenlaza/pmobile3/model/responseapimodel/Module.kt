/*
 * Holds one required on/off flag per feature area; none of them has a default value.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class Module (
     val counterDetails: Boolean,
    val liveChart: Boolean,
    val marketDepth: Boolean,
    val timeSales: Boolean,
    val top30: Boolean,
    val watchlist: Boolean
)
