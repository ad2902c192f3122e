/*
 * Holds one stock position as Gson reads it from a JSON object, with every field nullable because
 * any key may be absent, and maps it to a StockPositionModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.model.StockPositionModel

data class StockPositionItemResponse constructor(
    @SerializedName("mprice")
    val mprice: Double? = null,
    @SerializedName("positionId")
    val positionId: String? = null,
    @SerializedName("qty")
    val qty: Long? = null,
    @SerializedName("stockCode")
    val stockCode: String? = null,
    @SerializedName("stockMarket")
    val stockMarket: String? = null,
    @SerializedName("stockName")
    val stockName: String? = null,
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("counterId")
    val counterId: String? = null
) {
    /**
     * Each missing field becomes a neutral default, 0.0 price, 0 quantity or an empty string, so
     * the model holds no nulls; JSON with only qty 5 gives qty 5 and blank text fields.
     */
    fun convertToDomainModel(): StockPositionModel {
        return StockPositionModel(
            mprice = mprice ?: 0.0,
            positionId = positionId ?: "",
            qty = qty ?: 0,
            stockCode = stockCode ?: "",
            stockMarket = stockMarket ?: "",
            stockName = stockName ?: "",
            symbol = symbol ?: "",
            counterId = counterId ?: ""
        )
    }
}
