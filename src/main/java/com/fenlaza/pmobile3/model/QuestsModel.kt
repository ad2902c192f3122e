package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class QuestsModel(
    @SerializedName("quests") val quests: ArrayList<QuestDetailModel>? = arrayListOf<QuestDetailModel>(),
    @SerializedName("description") val description: String? = ""
) : BaseResponseModel() {

    // Pads lists of three or more quests with an empty entry at each end
    fun getQuestList(): ArrayList<QuestDetailModel> {
        // A copy is padded, so quests keeps what the server sent and each call gives the same list.
        return ArrayList(quests ?: arrayListOf()).apply {
            // Lists of 0 to 2 quests are returned unchanged.
            if (this.size >= 3) {
                add(0, QuestDetailModel())
                add(QuestDetailModel())
            }
        }
    }

}
