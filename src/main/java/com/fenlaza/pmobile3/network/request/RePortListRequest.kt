/*
 * Paged list request scoped to one counterID; page must be given and pageSize falls back to 10
 * items.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName

data class RePortListRequest(

    @SerializedName("counterID")
    val counterID: String,

    @SerializedName("page")
    val page: Int,

    @SerializedName("pageSize")
    val pageSize: Int = 10
) : BaseMapRequest()
