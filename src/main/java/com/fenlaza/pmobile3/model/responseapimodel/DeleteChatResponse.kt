/*
 * Reply to a chat deletion that adds a JSON status field to BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class DeleteChatResponse(
    @SerializedName("status")
    val status: String? = null
) : BaseResponseModel()
