/*
 * Response parsed by Gson for the reset-password answer step, holding a validation flag, a token
 * and the answer list.
 */
package com.fenlaza.pmobile3.model.responseapimodel.authenticamodel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.resetpw.AnswerModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * answerList comes from the JSON key "list" and, unlike the other fields, has no default.
 */
data class ResetPWAnswerModel (
    val onValidated: Boolean? = null,
    val authToken: String? = null,
    @SerializedName("list")
    val answerList: List<AnswerModel>
) : BaseResponseModel()
