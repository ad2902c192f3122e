/*
 * Gson target for an article detail reply: a timestamp, a transaction log ID and one
 * ArticlesPostModel under "data", each null when absent.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ArticlesDetailResponseModel(
        @SerializedName("datetime")
        val datetime: String? = null,
        @SerializedName("transactionLogID")
        val transactionLogID: String? = null,
        @SerializedName("data")
        val data: ArticlesPostModel? = null
) : BaseResponseModel()
