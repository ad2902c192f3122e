/*
 * Gson fills two requirement flags and the "data" array of StockPositionItemResponse items, and
 * convertToDomainModels maps each item and wraps them in one StockPositionAccountModel.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.model.StockPositionAccountModel
import com.fenlaza.pmobile3.model.usso.model.StockPositionModel

data class StockPositionResponse constructor(
    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,
    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null,
    @SerializedName("data")
    val listStockPosition: List<StockPositionItemResponse>? = null
): USSOBaseResponse() {

    fun convertToDomainModels(): StockPositionAccountModel {
        // Sized to the incoming count, or zero when data is absent, so a missing array gives an
        // empty list rather than null.
        val listStockModels = ArrayList<StockPositionModel>(listStockPosition?.size ?: 0)
        listStockPosition?.let {
            listStockModels.addAll(listStockPosition.map {
                it.convertToDomainModel()
            })
        }
        // Missing flags get different defaults: twoFARequire becomes false but passwordRequire
        // becomes true.
        return StockPositionAccountModel(
            twoFARequire = twoFARequire ?: false,
            passwordRequire = passwordRequire ?: true,
            data = listStockModels
        )
    }
}
