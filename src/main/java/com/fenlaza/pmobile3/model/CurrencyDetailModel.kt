/*
 * Describes one currency entry; isSelected is local selection state that Gson skips because it is
 * transient.
 */
package com.fenlaza.pmobile3.model

data class CurrencyDetailModel(
    val id: Int? = null,
    val name: String? = null,
    val market: String? = null,
    val quantity: String? = null,
    @Transient
    var isSelected: Boolean = false
)
