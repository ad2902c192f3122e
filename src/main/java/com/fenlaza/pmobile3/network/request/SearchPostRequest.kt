/*
 * Post search request with a required page number and a page size that defaults to 30; each filter
 * stays null unless the caller sets it.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class SearchPostRequest(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int = 30,
    @SerializedName("search_string")
    val searchKey: String? = null,
    @SerializedName("hashtag")
    val hashTag: String? = null,
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("groupId")
    val groupId: String? = null,
) : BaseMapRequest() {

    companion object {
        /**
         * Builds a hashtag search: pageSize stays 30 and every other filter stays null.
         */
        fun hashTag(page: Int, hashTag: String?): SearchPostRequest {
            return SearchPostRequest(page = page, hashTag = hashTag)
        }
    }
}
