/*
 * Mutable view flags; defaults start collapsed with the info shown.
 */
package com.fenlaza.pmobile3.model

data class PortfolioViewState(
	var isExpand: Boolean = false,
	var isShowInfo: Boolean = true

)
