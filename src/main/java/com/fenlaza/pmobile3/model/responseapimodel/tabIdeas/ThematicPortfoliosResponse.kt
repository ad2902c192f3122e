package com.fenlaza.pmobile3.model.responseapimodel.tabIdeas

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Thematic portfolios response
 */

data class ThematicPortfoliosResponse(@SerializedName("datetime") val dateTime: String? = null,
                                      @SerializedName("transactionLogID") val transactionLogID: String? = null,
                                      @SerializedName("data") val data: ThematicDetailModel? = null) : BaseResponseModel()
