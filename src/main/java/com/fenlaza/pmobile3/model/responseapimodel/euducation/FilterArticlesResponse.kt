/*
 * A Gson response extending BaseResponseModel that carries a timestamp, a transaction log ID and a
 * list of key-to-values filter groups under "data".
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class FilterArticlesResponse(

        @field:SerializedName("datetime")
	val datetime: String? = null,

        @field:SerializedName("transactionLogID")
	val transactionLogID: String? = null,

        @field:SerializedName("data")
	val data: List<KeyFilterModel>? = null

) : BaseResponseModel()
