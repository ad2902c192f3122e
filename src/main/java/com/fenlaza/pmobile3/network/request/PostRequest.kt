/*
 * Paged request where page is required, pageSize defaults to 10, and isShowResource defaults to
 * true but also accepts null.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class PostRequest(
    @SerializedName("page")
    val page: Int,

    @SerializedName("pageSize")
    val pageSize: Int = 10,

    @SerializedName("isShowResource")
    val isShowResource: Boolean? = true
) : BaseMapRequest()
