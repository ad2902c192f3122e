/*
 * Requests one page of bookmarks by number; pageSize falls back to ten when omitted.
 */
package com.fenlaza.pmobile3.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetBookmarksRequest(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int = 10
) : BaseMapRequest()
