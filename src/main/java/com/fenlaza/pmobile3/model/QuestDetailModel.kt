/*
 * Holds one quest as Gson fills it from JSON, with display helpers that turn its counts and points
 * into text, a progress fraction and an image source. The reward total sums points only over tasks
 * whose completed count differs from their required count, while the other helpers read the
 * quest's own fields.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class QuestDetailModel (
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("required")
    var required: Int? = null,
    @SerializedName("questId")
    var questId: String? = "",
    @SerializedName("questType")
    var questType: String = "",
    @SerializedName("completed")
    var completed: Int? = null,
    @SerializedName("questTasks")
    var questTasks: ArrayList<TaskQuestModel>? = null,
    @SerializedName("point")
    var point: TaskCentrePointStreak? = null,
    @SerializedName("tooltip")
    var tooltip: String = ""
    ): BaseResponseModel() {

    val totalCoinNumber: String
        get() {
            var point = 0
            questTasks?.forEach {
                // Finished tasks are skipped, so tasks worth 5 and 3 where only the first is
                // unfinished give "5".
                if(it.completed != it.required) {
                    point = point.plus(it.point?.points ?: 0)
                }
            }
            return point.toString()
        }
    val coinNumber: String
        get() {
            return (point?.points ?: 0).toString()
        }

    val percentText: String
        get() {
            // A null count prints as the text "null", for example "null/3".
            return "$completed/$required"
        }

    val progress: Float
        get() {
            // A missing completed count is read as 0 and a missing required count as 1, so 2 of 4
            // gives 0.5.
            return (completed ?: 0).toFloat() / (required ?: 1)
        }

    // Without an image URL, the placeholder drawable id is returned instead.
    fun getImageQuest(isSelected: Boolean = false): Any {
        return image ?: run {
            if (isSelected) {
                R.drawable.ic_reward_empty_selected
            } else {
                R.drawable.ic_reward_empty
            }
        }
    }

    fun getCoinNumberWithPlus(): String {
        // A missing point object gives "+0".
        return "+${point?.points ?: 0}"
    }

}
