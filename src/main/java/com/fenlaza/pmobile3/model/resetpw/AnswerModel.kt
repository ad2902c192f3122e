/*
 * Gson-serialized answer paired with the question number it responds to.
 */
package com.fenlaza.pmobile3.model.resetpw

import com.google.gson.annotations.SerializedName

data class AnswerModel(
    @SerializedName("answer") var answer: String,
    @SerializedName("qNo") val questionNo: Int
)
