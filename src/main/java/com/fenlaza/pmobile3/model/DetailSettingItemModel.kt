/*
 * Setting stock item that also carries a stock code; its checked state stays mutable.
 */
package com.fenlaza.pmobile3.model

data class DetailSettingItemModel(
    override val stockId: Int,
    override val stockName: String,
    override var isChecked: Boolean = false,
    val stockCode: String
) : SettingStockItemModel(stockId, stockName, isChecked) {}
