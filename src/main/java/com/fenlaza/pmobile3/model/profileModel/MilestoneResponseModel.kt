/*
 * Response listing milestones.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class MilestoneResponseModel(
    @SerializedName("milestones") val milestones: List<MilestoneModel>? = null
) : BaseResponseModel() {
    /**
     * True both when the list is missing and when it is empty.
     */
    fun isEmptyData() = milestones.isNullOrEmpty()
}
