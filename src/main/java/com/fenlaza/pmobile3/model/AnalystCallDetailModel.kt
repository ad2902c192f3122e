/*
 * Gson response holding a DataAnalystCall under "data"; datetime and transactionLogID map by their
 * own field names.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AnalystCallDetailModel(
    @field:SerializedName("data")
    val data: DataAnalystCall? = null,
    val datetime: String? = null,
    val transactionLogID: String? = null
) : BaseResponseModel()
