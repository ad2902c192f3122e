/*
 * Holds an optional title and two optional content strings, all null by default.
 */
package com.fenlaza.pmobile3.model

data class MultiPageInfo (
		val title: String? = null,
		val content: String? = null,
		val content1: String? = null
)
