/*
 * Extends BaseResponseModel with one post read from the JSON "data" key.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class PostDetailResponse(
    @SerializedName("data")
    val data: PostModel? = null
)
: BaseResponseModel()
