/*
 * Gson response holding a DataCompanyModel under "data", with datetime and transactionLogID named
 * explicitly; every field is nullable and defaults to null.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AnalystCallModel(
    @SerializedName("data")
    val data: DataCompanyModel? = null,
    @SerializedName("datetime")
    val datetime: String? = null,
    @SerializedName("transactionLogID")
    val transactionLogID: String? = null
) : BaseResponseModel()
