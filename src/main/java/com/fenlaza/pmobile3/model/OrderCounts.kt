/*
 * Response wrapping a list of StockDetail entries.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class OrderCounts(
    @SerializedName(value = "data")
    val ordercounts: List<StockDetail> = listOf()
):BaseResponseModel()
