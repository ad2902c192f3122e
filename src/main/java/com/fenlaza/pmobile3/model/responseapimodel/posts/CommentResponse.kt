package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/*This is the class model of the comments response from the API*/
data class CommentResponse (
    @SerializedName("data")
    val data: CommentData? = null
) : BaseResponseModel()
