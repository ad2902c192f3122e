/*
 * Gson fills these fields from the answer-verification response, adding error and warning lists
 * and a nullable auth token to the base response fields.
 */
package com.fenlaza.pmobile3.network.service.twofa

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class VerifyAnswerModel(
    @SerializedName("errors")
    var errors: ArrayList<String> = arrayListOf(),
    @SerializedName("warnings")
    var warnings: ArrayList<String> = arrayListOf(),
    @SerializedName("authToken")
    var authToken: String? = null
) : BaseResponseModel()
