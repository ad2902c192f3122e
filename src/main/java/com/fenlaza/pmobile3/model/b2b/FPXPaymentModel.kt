/*
 * Gson-mapped response that adds a payment url and a logoutURL to BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.b2b

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class FPXPaymentModel(
        @SerializedName("url") var url: String?,
        @SerializedName("logoutURL") var logoutURL: String?
) : BaseResponseModel()
