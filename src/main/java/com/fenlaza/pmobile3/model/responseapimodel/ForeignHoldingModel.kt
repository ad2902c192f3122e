/*
 * Models a foreign holdings response; reMapListHolding splits each holding into one expanded entry
 * per currency, then orders entries by the Exchange enum's order, with unlisted exchanges appended
 * sorted by exchange.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.Exchange

open class ForeignHoldingModel(
    var holdings: ArrayList<TradePositionHoldingDataModel>? = null,
    var msg: String? = null,
    var code: Int? = null,
    val total: String? = null,
    val currency: String? = null,
    val lastUpdated: String? = null,
    @SerializedName(value = "needDisclaimer", alternate = ["needDisclaimers"])
    val needDisclaimers: Boolean? = null,
    val disclaimers: List<String>? = null
) {
    fun reMapListHolding() {
        val mappingNewItem = arrayListOf<TradePositionHoldingDataModel>()
        holdings?.forEach { holding ->
            holding.currencies?.forEach { currency ->
                val item = TradePositionHoldingDataModel()
                // Each new item carries only the exchange and one currency; other fields of the
                // source holding are not copied.
                item.exchange = holding.exchange
                item.currencies = arrayListOf(currency)
                item.isExpand = true
                mappingNewItem.add(item)
            }
        }

        // Sort by exchange order which define in Exchange enum
        val listExchangeOrder = Exchange.values()
        val finalResult = arrayListOf<TradePositionHoldingDataModel>()
        listExchangeOrder.forEach { exchangeOrder ->
            val listHoldingWithSameExchange =
                mappingNewItem.filter { exchangeOrder.exchangeTypeModel == it.exchange }
            // Removing matched items leaves only exchanges absent from the enum for the final
            // sort.
            mappingNewItem.removeAll(listHoldingWithSameExchange)
            finalResult.addAll(listHoldingWithSameExchange)
        }
        // Sort others holding by exchange
        finalResult.addAll(mappingNewItem.sortedBy { it.exchange })
        // A null holdings list or holdings without currencies yield an empty list here, not null.
        holdings = finalResult
    }
}
