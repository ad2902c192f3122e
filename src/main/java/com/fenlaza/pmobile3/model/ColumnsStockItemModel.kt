/*
 * Extends SettingStockItemModel with an isHeader flag that defaults to false, passing its other
 * fields up.
 */
package com.fenlaza.pmobile3.model

data class ColumnsStockItemModel (
    override val stockId: Int,
    override val stockName: String,
    override var isChecked: Boolean,
    var isHeader: Boolean = false
) : SettingStockItemModel(stockId, stockName, isChecked)
