/*
 * An open, non-data class whose open properties let subclasses override the stock id, name and
 * checked flag.
 */
package com.fenlaza.pmobile3.model

open class SettingStockItemModel(open val stockId: Int, open val stockName: String, open var isChecked: Boolean)
