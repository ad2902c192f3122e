/*
 * Response model extending BaseResponseModel whose JSON "data" array is read into a list of
 * HashTagModel.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TopicHashTagModel(
        @SerializedName("data")
        val data: List<HashTagModel>
): BaseResponseModel()
