/*
 * Gson-mapped response carrying a timestamp, a transaction log ID and a DataFeature payload, plus
 * a mapper from ReportsFeatureModel to PostMarketCall.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class FeatureReportListModel(
    @SerializedName("datetime") var dateTime: String? = null,
    @SerializedName("transactionLogID") var transactionLogID: String? = null,
    @SerializedName("data") var data: DataFeature? = null
) : BaseResponseModel()

/**
 * Title fills both postTitle and postName, and PublishDate becomes postDate.
 */
fun ReportsFeatureModel.convertToPostMarketCall() = PostMarketCall(
    postTitle = Title,
    postName = Title,
    postDate = PublishDate
)
