/*
 * Response holding a code, a message and an optional asset-name list.
 */
package com.fenlaza.pmobile3.model

data class MarketUtTabModel(
        val code: String? = null,
        val msg: String? = null,
        val utAssetlist: List<String>? = null
)
