/*
 * Wraps a room-info payload read from the JSON key "data" on top of BaseResponseModel's fields;
 * data defaults to null.
 */
package com.fenlaza.pmobile3.model.conversation

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.conversation.response.RoomInfoResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RoomInfoModel(
    @SerializedName("data") val data: RoomInfoResponseModel? = null
) : BaseResponseModel()
