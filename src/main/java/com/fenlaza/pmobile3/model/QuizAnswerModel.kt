/*
 * Holds one quiz answer, mapped from JSON by its Gson names and passable as a Parcelable.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Only content is required; selected and isCorrect are mutable and default to false.
 */
@Parcelize
data class QuizAnswerModel(
    @SerializedName("answerId") val answerId: String? = null,
    @SerializedName("content") val content: String,
    @SerializedName("selected") var selected: Boolean = false,
    @SerializedName("isCorrect") var isCorrect: Boolean? = false
) : BaseResponseModel(), Parcelable
