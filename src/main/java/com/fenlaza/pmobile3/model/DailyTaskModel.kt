/*
 * Holds one daily task as Gson reads it from the JSON keys in the annotations, and turns its
 * completed and required counts into display text and a progress fraction.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.QuestType
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class DailyTaskModel(
    @SerializedName("completed")
    var completed: Int = 0,
    @SerializedName("deepLink")
    var deepLink: String? = null,
    @SerializedName("description")
    var description: String = "",
    @SerializedName("point")
    var point: TaskCentrePointStreak? = null,
    @SerializedName("required")
    var required: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("taskId")
    var taskId: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("tooltip")
    var tooltip: String = "",
    @SerializedName("questType")
    var questType: String? = null
):BaseResponseModel() {
    /**
     * Builds text such as "3/5" straight from the two raw counts.
     */
    fun getPercent() = "$completed/$required"
    /**
     * Uses float division, so 3 of 4 gives 0.75; with required at 0 it yields NaN or Infinity
     * instead of throwing.
     */
    fun getProgress() = completed / required.toFloat()
    /**
     * Compares the raw questType string to the value of QuestType.QUIZ.
     */
    fun isQuiz() = questType == QuestType.QUIZ.value
}
