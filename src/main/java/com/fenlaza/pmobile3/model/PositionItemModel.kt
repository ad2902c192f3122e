/*
 * One position row: product name, counter and symbol, plus three title and content pairs shown as
 * generic label-value slots; every field may be null.
 */
package com.fenlaza.pmobile3.model

data class PositionItemModel(
	val productName: String? = null,
	val productCounter: String? = null,
	val symbolDisplay: String? = null,
	val titleFirst: String? = null,
	val contentFirst: String? = null,
	val titleSecond: String? = null,
	val contentSecond: String? = null,
	val titleThird: String? = null,
	val contentThird: String? = null
)
