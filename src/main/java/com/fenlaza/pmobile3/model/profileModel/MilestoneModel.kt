/*
 * Holds one milestone's fields, mapped from JSON keys through Gson names, and derives a
 * whole-number progress percentage and a subtext that is never null.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.TypeMilestone

data class MilestoneModel(
    @SerializedName("completed") val completed: Int? = null,
    @SerializedName("criteriaID") val criteriaID: String? = null,
    @SerializedName("required") val required: Int? = 1,
    @SerializedName("rewardType") val rewardType: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("status") val status: TypeMilestone? = TypeMilestone.NOT_YET_COMPLETED,
    @SerializedName("title") val title: String? = null,
    @SerializedName("deepLink") val deepLink: String? = null,
    @SerializedName("subtext") val subText: String? = null
) {
    /**
     * Divides completed by required as doubles, then truncates toward zero: completed 3 and
     * required 4 give 75; a null completed counts as 0.
     */
    val currentProgress: Int get() =
        ((completed?.toDouble() ?: 0.0) / required!! * 100).toInt()
    /**
     * Gives an empty string in place of a null subtext.
     */
    val subTexts: String get() = subText ?: ""
}
