/*
 * Wraps a list of room images under the "data" key and reuses the shared base response type.
 */
package com.fenlaza.pmobile3.model.conversation.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.conversation.RoomImageModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class RoomImageResponse(
    @SerializedName("data")
    val data: List<RoomImageModel>
): BaseResponseModel()
