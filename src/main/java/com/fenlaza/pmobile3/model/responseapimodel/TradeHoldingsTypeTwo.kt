/*
 * Holds a holdings response and regroups its entries into one-currency rows ordered by exchange.
 * reMapListHolding reads holdings and then replaces them, so call it only after the response is
 * filled in.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.Exchange

open class TradeHoldingsTypeTwo(
    var holdings: ArrayList<TradeHoldingsTypeTwoDataModel>? = null,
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
        val listHoldingRemapping = arrayListOf<TradeHoldingsTypeTwoDataModel>()

        // A row with null or empty currencies adds nothing; an exchange with two currencies
        // becomes two expanded rows sharing that exchange.
        holdings?.forEach { tradeHoldingsTypeTwoDataModel ->
            tradeHoldingsTypeTwoDataModel.currencies?.forEach { tradeHoldingsTypeTwoCurrencyModel ->
                val trradeHoldingsTypeTwodataModelTmp = TradeHoldingsTypeTwoDataModel()
                trradeHoldingsTypeTwodataModelTmp.exchange = tradeHoldingsTypeTwoDataModel.exchange
                trradeHoldingsTypeTwodataModelTmp.currencies = arrayListOf(tradeHoldingsTypeTwoCurrencyModel)
                trradeHoldingsTypeTwodataModelTmp.isExpand = true
                listHoldingRemapping.add(trradeHoldingsTypeTwodataModelTmp)
            }
        }

        val listDataMapResult = ArrayList<TradeHoldingsTypeTwoDataModel>()
        // Rows matching an enum entry's exchangeTypeModel go first, in enum declaration order,
        // keeping input order within each exchange; removing them leaves only unmatched rows.
        for (exchange in Exchange.values()) {
            val itemResult = listHoldingRemapping.filter {
                exchange.exchangeTypeModel == it.exchange
            }
            listHoldingRemapping.removeAll(itemResult)
            listDataMapResult.addAll(itemResult)
        }

        // Leftover rows follow sorted by exchange string; null exchanges sort first.
        listDataMapResult.addAll(listHoldingRemapping.sortedBy { it.exchange })

        holdings = listDataMapResult

    }
}
