/*
 * Describes one market news setting whose isSelected flag alone can change after creation.
 */
package com.fenlaza.pmobile3.model

data class MarketNewsSettingItemModel(
        val id: Int? = null,
        val title: String? = null,
        var isSelected: Boolean = false,
        val image: Int = 0
)
