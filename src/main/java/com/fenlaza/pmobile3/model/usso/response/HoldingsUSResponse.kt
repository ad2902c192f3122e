/*
 * Models the US holdings reply (totals, update time, disclaimer flags) and flattens its nested
 * holdings into StockPositionModel rows. convertToListStockPosition walks holdings, then their
 * currencies, then each currency's list, and adds one position per innermost entry.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.model.StockPositionModel

class HoldingsUSResponse(
    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,

    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null,

    @SerializedName("total")
    val total: String? = null,

    @SerializedName("total_mktValue")
    val total_mktValue: String? = null,

    @SerializedName("unrealizedPLtotalPercent")
    val unrealizedPLtotalPercent: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("lastUpdated")
    val lastUpdated: String? = null,

    @SerializedName("holdings")
    val holdings: List<TradeTransferInHoldingsResponse>? = null,

    @SerializedName("needDisclaimer")
    val needDisclaimer: Boolean? = null,

    @SerializedName("disclaimers")
    val disclaimers: List<String>? = null
) : USSOBaseResponse() {

    /**
     * convert to list stock position model
     * */
    fun convertToListStockPosition(): List<StockPositionModel> {
        val rs: MutableList<StockPositionModel> = mutableListOf()

        // A null at any level just skips that branch, and an empty reply gives an empty list; for
        // example, two holdings each with one currency of three entries give six positions, in
        // reply order.
        holdings?.forEach { item ->
            item.currencies?.forEach { cur ->
                cur.list?.forEach {
                    // name fills both stockCode and stockName, while the entry's own stockCode
                    // goes to stockCodeHoldings; qty is converted twice, so qty and qtyExchange
                    // hold the same value.
                    rs.add(
                        StockPositionModel(
                            stockCode = it.name ?: "",
                            stockMarket = it.market ?: "",
                            symbol = it.symbol ?: "",
                            productIcon = it.productIcon ?: "",

                            qty = it.qty.convertStringToNumberToLong(),
                            counterId = it.counterID ?: "",
                            stockName = it.name ?: "",

                            stockCodeHoldings = it.stockCode ?: "",
                            qtyExchange = it.qty.convertStringToNumberToLong(),
                        )
                    )
                }
            }
        }

        return rs
    }
}
