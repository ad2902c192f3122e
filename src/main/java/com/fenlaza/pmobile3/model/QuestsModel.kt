package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class QuestsModel(
    @SerializedName("quests") val quests: ArrayList<QuestDetailModel>? = arrayListOf<QuestDetailModel>(),
    @SerializedName("description") val description: String? = ""
) : BaseResponseModel() {

    // Pads lists of three or more quests with an empty entry at each end
    fun getQuestList(): ArrayList<QuestDetailModel> {
        // A non-null list is padded in place, so each call pads again: 3 quests become 5, then 7.
        // A null list gives a new empty list.
        return (quests ?: arrayListOf()).apply {
            // Lists of 0 to 2 quests are returned unchanged.
            if (this.size >= 3) {
                add(0, QuestDetailModel())
                add(QuestDetailModel())
            }
        }
    }

}
