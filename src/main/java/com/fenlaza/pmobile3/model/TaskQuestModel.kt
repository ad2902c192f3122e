/*
 * Parcelable quest item read from JSON by Gson that formats its reward and progress for display.
 * Missing points and counts fall back to defaults rather than failing.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.QuestType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskQuestModel(
    @SerializedName("point")
    var point: TaskCentrePointStreak? = null,
    @SerializedName("title")
    var description: String = "",
    @SerializedName("required")
    var required: Int? = null,
    @SerializedName("completed")
    var completed: Int? = null,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("questTaskId")
    var questTaskId: String = "",
    @SerializedName("deepLink")
    var deepLink: String? = null,
    @SerializedName("questions")
    var questions: Questions? = null,
    @SerializedName("questType")
    var questType: String? = null
) : Parcelable {

    fun getCoinNumber(): String {
        // A missing point object shows as "+0".
        return "+${this.point?.points ?: 0}"
    }

    fun getCoinNumberWithOutPlus(): String {
        return "${this.point?.points ?: 0}"
    }

    fun getPercent(): String {
        // Raw counts, so 3 of 5 gives "3/5" and a null side prints as "null".
        return "$completed/$required"
    }

    fun isQuiz() = questType == QuestType.QUIZ.value

    fun getProgress(): Float {
        // Null completed counts as 0 and null required as 1, so 3 of 4 gives 0.75.
        return (completed ?: 0).toFloat() / (required ?: 1)
    }
}
