/*
 * Wraps a single GroupDetail under the data key of a BaseResponseModel reply.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class GroupDetailModel(
        @SerializedName("data")
        val data: GroupDetail? = null
) : BaseResponseModel()
