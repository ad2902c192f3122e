/*
 * Extends BaseResponseModel with the JSON "data" object read as a single comment.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class PostCommentResponse(
    @SerializedName("data")
    val comment: CommentModel? = null
) : BaseResponseModel()
