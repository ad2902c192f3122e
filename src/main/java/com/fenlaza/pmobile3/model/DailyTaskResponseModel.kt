/*
 * Wraps the list of daily tasks with the expiry time, description and tooltip for the whole set;
 * dailyTasks may be null, so callers check it.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class DailyTaskResponseModel(
    @SerializedName("dailyTasks")
    var dailyTasks: ArrayList<DailyTaskModel>? = null,
    @SerializedName("expiryTime")
    var expiryTime: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("tooltip")
    var tooltip: String = ""
):BaseResponseModel()
