/*
 * One page of posts from the API, with total page and total record counts; every field may be
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel.posts

import com.google.gson.annotations.SerializedName

data class PostData(
    @SerializedName("total_page")
    val totalPage: Int? = null,
    @SerializedName("responses")
    val response: List<PostModel>? = null,
    @SerializedName("total_post_record")
    val totalPostRecord: Int? = null
)
