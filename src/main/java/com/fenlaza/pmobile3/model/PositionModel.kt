/*
 * Groups a product name with its list of position rows.
 */
package com.fenlaza.pmobile3.model

data class PositionModel(
	val product: String? = null,
	val positions: List<PositionItemModel>? = null
)
