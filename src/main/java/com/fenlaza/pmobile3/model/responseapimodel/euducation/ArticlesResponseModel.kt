/*
 * Gson target for the article list reply: a timestamp, a transaction log ID and a PostData object
 * under "data", each null when absent.
 */
package com.fenlaza.pmobile3.model.responseapimodel.euducation

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ArticlesResponseModel (
        @SerializedName("datetime")
        val datetime: String? = null,
        @SerializedName("transactionLogID")
        val transactionLogID: String? = null,
        @SerializedName("data")
        val data: PostData? = null
        ): BaseResponseModel()
