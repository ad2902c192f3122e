/*
 * Response parsed by Gson that carries the reset-password questions.
 */
package com.fenlaza.pmobile3.model.responseapimodel.authenticamodel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.resetpw.QuestionModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * questionList comes from the JSON key "list", the same key ResetPWAnswerModel uses for its
 * answers.
 */
data class ResetPWQuestionModel (
    @SerializedName("list")
    val questionList: List<QuestionModel>
) : BaseResponseModel()
