package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName

/*This is the class model of "data" object returned in the CommentResponse object in the API call*/
data class CommentData(
    @SerializedName("total_page")
    val totalPage: Int? = null,
    @SerializedName("responses")
    val responses: List<CommentModel>? = null
)
