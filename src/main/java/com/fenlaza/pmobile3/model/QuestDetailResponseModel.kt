/*
 * Wraps one quest detail under the JSON key "quest", defaulting to null when absent.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class QuestDetailResponseModel(
    @SerializedName("quest")
    var quest: QuestDetailModel? = null
):BaseResponseModel()
