/*
 * Holds a size with its fromPrice and toPrice, all nullable strings.
 */
package com.fenlaza.pmobile3.model

data class BidSize(val fromPrice: String? = null,
                   val size: String? = null,
                   val toPrice: String? = null)
