/*
 * Holds the daily check-in streak entries read from a response's streak key, and stays null when
 * that key is absent.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TaskCentreDailyCheckInStreakModel(
        @SerializedName("streak")
        var streaks: ArrayList<TaskCentreStreak>? = null
) : BaseResponseModel()
