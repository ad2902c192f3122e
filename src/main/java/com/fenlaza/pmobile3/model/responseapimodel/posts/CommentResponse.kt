package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/*This is the class model of the comments response from the API*/
data class CommentResponse (
    @SerializedName("data")
    val data: CommentData? = null
) : BaseResponseModel()

/**
 * Sets the like flag and moves the count by one; the count is clamped so unliking at zero stays
 * zero.
 */
fun CommentModel.addLike(isAdd: Boolean) {
    isLiked = isAdd
    totalLike = maxOf(totalLike + (if (isAdd) 1 else -1), 0)
}
